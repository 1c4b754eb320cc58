/*
 * Looks up the clicked active service in the provider's current group items and hands it to the
 * fragment's service-click handler. The position must be within that list.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

private class GroupServiceItemClick(
        private val fragment: ProfileNewFragment,
        private val dataProvider: () -> ProfileNewViewModel.GroupService
) :
        (Int) -> Unit
{
    override fun invoke(position: Int) {
        fragment.onServiceClicked(dataProvider().items[position])
    }
}
