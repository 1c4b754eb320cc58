/*
 * Formats the model's debt size with the fragment's money format, and yields an empty string when
 * no format is set.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class DebtRangeText(
        private val fragment: ProfileNewFragment
) :
        (Int) -> String
{
    override fun invoke(position: Int): String {
        return fragment.moneyFormat?.format(fragment.model.debtSize) ?: ""
    }
}
