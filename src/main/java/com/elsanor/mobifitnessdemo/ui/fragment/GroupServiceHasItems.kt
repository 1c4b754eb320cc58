/*
 * Returns 1 when the provided group service has any items and 0 when its list is empty. For
 * example, three items give 1 and no items give 0.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

private class GroupServiceHasItems(
        private val dataProvider: () -> ProfileNewViewModel.GroupService
) :
        () -> Int
{
    override fun invoke() = if (dataProvider().items.isNotEmpty()) 1 else 0
}
