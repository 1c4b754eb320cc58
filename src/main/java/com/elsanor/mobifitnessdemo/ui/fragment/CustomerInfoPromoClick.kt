/*
 * Ignores the clicked position and tells the fragment's presenter to select the promo code.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class CustomerInfoPromoClick(
        private val fragment: ProfileNewFragment
) :
        (Int) -> Unit
{
    override fun invoke(position: Int) {
        fragment.presenter.selectPromoCode()
    }
}
