/*
 * Shares the first referral code from the stored account settings through a simple share started
 * from the hosting activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.elsanor.mobifitnessdemo.ui.common.startSimpleShare

private class CustomerInfoShareAction(
        private val fragment: ProfileNewFragment
) :
        () -> Unit
{
    override fun invoke() {
        val code = fragment.accountPrefs.getSettings().customer.referralCodes.first().code

        // An empty code skips sharing entirely, so requireActivity is only reached when there is
        // something to share.
        if (code.isNotEmpty()) {
            val activity: FragmentActivity = fragment.requireActivity()
            activity.startSimpleShare(code)
        }
    }
}
