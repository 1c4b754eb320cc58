/*
 * Maps a position to the relative at that index in the fragment's current model, read at each
 * call; an out-of-range index throws.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

internal class RelativeAtIndex(private val fragment: ProfileNewFragment) : (Int) -> ProfileNewViewModel.CustomerRelative {
    override fun invoke(invokedValue: Int): ProfileNewViewModel.CustomerRelative {
        return fragment.model.relatives[invokedValue]
    }
}
