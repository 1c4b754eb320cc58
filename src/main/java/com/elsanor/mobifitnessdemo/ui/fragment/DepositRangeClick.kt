/*
 * Passes the deposit at the clicked position in the model's deposit list to the fragment's
 * deposit-click handler.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class DepositRangeClick(
        private val fragment: ProfileNewFragment
) :
        (Int) -> Unit
{
    override fun invoke(position: Int) {
        fragment.onAccountDepositClicked(fragment.model.deposits[position])
    }
}
