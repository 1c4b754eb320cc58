/*
 * Ignores the clicked position and asks the fragment's presenter to select visit history.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.Unit

internal class VisitHistorySelectAction(private val fragment: ProfileNewFragment) : (Int) -> Unit {
    override fun invoke(invokedValue: Int) {
        fragment.presenter.selectVisitHistory()
    }
}
