/*
 * Screen state for entering a purchase recipient, with the phone mask to apply and a loading flag.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

data class PurchaseRecipientViewModel(
        val phoneMask: PhoneMask = PhoneMask(""),
        val isLoading: Boolean = false
) {
    companion object {
        /**
         * Navigation target keys: payment, or finish with success or cancellation.
         */
        const val NAV_PAYMENT = "nav_payment"
        const val NAV_FINISH_SUCCESS = "nav_finish_success"
        const val NAV_FINISH_CANCEL = "nav_finish_cancel"

        val EMPTY = PurchaseRecipientViewModel()
    }

    data class Input(
            val name: String = "",
            val email: String = "",
            val phone: String = ""
    )
}
