/*
 * Returns the active service at the given position in the group service's items. The group is
 * fetched from the provider on each call, so positions must match its current item list.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

private class GroupServiceItem(
        private val dataProvider: () -> ProfileNewViewModel.GroupService
) :
        (Int) -> ActiveService
{
    override fun invoke(position: Int): ActiveService {
        return dataProvider().items[position]
    }
}
