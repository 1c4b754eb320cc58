/*
 * Formats a float as money using the fragment's moneyFormat, and returns empty text when that
 * format is null.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

internal class PurchaseHistoryRangeLabel(private val fragment: ProfileNewFragment) : (Float) -> String {
    override fun invoke(invokedValue: Float): String {
        return fragment.moneyFormat?.format(invokedValue) ?: ""
    }
}
