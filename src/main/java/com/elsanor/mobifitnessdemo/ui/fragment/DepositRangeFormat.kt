/*
 * Formats a deposit amount with the fragment's money format, and returns an empty string when that
 * format is null.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class DepositRangeFormat(
        private val fragment: ProfileNewFragment
) :
        (Number) -> String
{
    override fun invoke(amount: Number): String {
        return fragment.moneyFormat?.format(amount) ?: ""
    }
}
