/*
 * Orders customer relatives by name, ignoring case under the default locale.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel.CustomerRelative

import java.util.Locale

class CustomerRelativesNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both arguments must be CustomerRelative or the cast throws; "Anna" and "anna" compare as
        // 0.
        return compareValues((o1 as CustomerRelative).name.lowercase(Locale.getDefault()), (o2 as CustomerRelative).name.lowercase(Locale.getDefault()))
    }
}
