/*
 * Follows the same rule as GroupServiceHasItems: returns 1 if the provided group service has items
 * and 0 if its item list is empty.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

private class GroupServiceHasItemsCount(
        private val dataProvider: () -> ProfileNewViewModel.GroupService
) :
        () -> Int
{
    override fun invoke() = if (dataProvider().items.isNotEmpty()) 1 else 0
}
