/*
 * Returns the visit at a position from the fragment's current model, read at each call, so the
 * index must be in range.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

internal class VisitAtIndex(private val fragment: ProfileNewFragment) : (Int) -> ProfileNewViewModel.Visit {
    override fun invoke(invokedValue: Int): ProfileNewViewModel.Visit {
        return fragment.model.visits[invokedValue]
    }
}
