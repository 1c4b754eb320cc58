/*
 * Builds a group heading from the provided group service's type through the fragment. The position
 * is ignored, so every row in the range gets the same title.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

private class GroupServiceTitle(
        private val fragment: ProfileNewFragment,
        private val dataProvider: () -> ProfileNewViewModel.GroupService
) :
        (Int) -> String
{
    override fun invoke(position: Int): String {
        return fragment.getServiceGroupTitle(dataProvider().type)
    }
}
