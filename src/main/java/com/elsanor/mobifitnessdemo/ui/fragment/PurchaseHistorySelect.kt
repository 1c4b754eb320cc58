/*
 * Ignores the clicked position and tells the fragment's presenter to select purchase history.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class PurchaseHistorySelect(
        private val fragment: ProfileNewFragment
) :
        (Int) -> Unit
{
    override fun invoke(position: Int) {
        fragment.presenter.selectPurchaseHistory()
    }
}
