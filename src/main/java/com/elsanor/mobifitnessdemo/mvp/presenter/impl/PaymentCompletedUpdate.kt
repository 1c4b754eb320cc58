/*
 * Returns a copy of the form view model with loading cleared and status set to the fixed string
 * finish_with_success.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

internal object PaymentCompletedUpdate : (PaymentFormViewModel?) -> PaymentFormViewModel {
    override fun invoke(p1: PaymentFormViewModel?): PaymentFormViewModel {
        return p1!!.copy(
            isLoading = false,
            status = "finish_with_success"
        )
    }
}
