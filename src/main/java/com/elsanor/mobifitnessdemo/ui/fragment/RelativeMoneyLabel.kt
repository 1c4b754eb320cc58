/*
 * Formats any Number as money with the fragment's moneyFormat, or returns empty text when it is
 * unset.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

internal class RelativeMoneyLabel(private val fragment: ProfileNewFragment) : (Number) -> String {
    override fun invoke(invokedValue: Number): String {
        return fragment.moneyFormat?.format(invokedValue) ?: ""
    }
}
