/*
 * Ignores the clicked position and tells the fragment's presenter to select debts.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class DebtRangeSelect(
        private val fragment: ProfileNewFragment
) :
        (Int) -> Unit
{
    override fun invoke(position: Int) {
        fragment.presenter.selectDebts()
    }
}
