/*
 * Enables the debt row at any position only when the model reports that payments are enabled.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class DebtRangeEnabled(
        private val fragment: ProfileNewFragment
) :
        (Int) -> Boolean
{
    override fun invoke(position: Int): Boolean {
        return fragment.model.paymentsEnabled
    }
}
