/*
 * Reports whether details are enabled for a group service and ignores the position. The group
 * comes from the provider on every call, so the answer reflects the current data.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

private class GroupServiceDetailsEnabled(
        private val dataProvider: () -> ProfileNewViewModel.GroupService
) :
        (Int) -> Boolean
{
    override fun invoke(position: Int): Boolean {
        return dataProvider().detailsEnabled
    }
}
