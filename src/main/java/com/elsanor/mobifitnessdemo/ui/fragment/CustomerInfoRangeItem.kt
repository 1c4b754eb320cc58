/*
 * Returns the model's customerInfo for any position, so each row gets the same object. The model
 * is read fresh from the fragment on each call.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

private class CustomerInfoRangeItem(
        private val fragment: ProfileNewFragment
) :
        (Int) -> ProfileNewViewModel.CustomerInfo
{
    override fun invoke(position: Int): ProfileNewViewModel.CustomerInfo {
        return fragment.model.customerInfo
    }
}
