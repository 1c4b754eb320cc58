/*
 * Ignores the clicked position and forwards a customer-card click to the fragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class CustomerInfoCardClick(
        private val fragment: ProfileNewFragment
) :
        (Int) -> Unit
{
    override fun invoke(position: Int) {
        fragment.onCustomerCardClicked()
    }
}
