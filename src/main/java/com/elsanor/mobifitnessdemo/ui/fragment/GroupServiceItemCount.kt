/*
 * Counts the items of the provided group service. The group is fetched anew on every call, so the
 * count tracks the latest data.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

private class GroupServiceItemCount(
        private val dataProvider: () -> ProfileNewViewModel.GroupService
) :
        () -> Int
{
    override fun invoke() =  dataProvider().items.size
}
