/*
 * Returns the purchase at the given position in the model's purchase history items. The list is
 * read from the fragment's current model on each call.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

private class PurchaseHistoryItem(
        private val fragment: ProfileNewFragment
) :
        (Int) -> ProfileNewViewModel.Purchase
{
    override fun invoke(position: Int): ProfileNewViewModel.Purchase {
        return fragment.model.purchaseHistory.items[position]
    }
}
