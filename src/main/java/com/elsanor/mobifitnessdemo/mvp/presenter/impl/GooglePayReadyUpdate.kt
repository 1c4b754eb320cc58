/*
 * Returns a copy of the payment form view model whose isGooglePayReady is the flag given at
 * construction, with other fields unchanged.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

internal class GooglePayReadyUpdate(private val available: Boolean) : (PaymentFormViewModel?) -> PaymentFormViewModel {
    override fun invoke(p1: PaymentFormViewModel?): PaymentFormViewModel {
        return p1!!.copy(
            isGooglePayReady = available
        )
    }
}
