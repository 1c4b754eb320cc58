/*
 * Returns the deposit at the given position in the model's deposit list. The list is read on each
 * call, so the position must fall within the current list's bounds.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

private class DepositRangeItem(
        private val fragment: ProfileNewFragment
) :
        (Int) -> ProfileNewViewModel.Deposit
{
    override fun invoke(position: Int): ProfileNewViewModel.Deposit {
        return fragment.model.deposits[position]
    }
}
