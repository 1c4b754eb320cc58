/*
 * Returns a copy of the payment form view model with isLoading set to false.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

internal object CommitEndUpdate : (PaymentFormViewModel?) -> PaymentFormViewModel {
    override fun invoke(p1: PaymentFormViewModel?): PaymentFormViewModel {
        // A null input throws NullPointerException here.
        return p1!!.copy(
            isLoading = false
        )
    }
}
