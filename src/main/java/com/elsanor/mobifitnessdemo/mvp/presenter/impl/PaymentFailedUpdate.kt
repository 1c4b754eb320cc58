/*
 * Returns a copy of the form view model with status set to finish_with_failure, and isLoading left
 * as it was.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

internal object PaymentFailedUpdate : (PaymentFormViewModel?) -> PaymentFormViewModel {
    override fun invoke(p1: PaymentFormViewModel?): PaymentFormViewModel {
        return p1!!.copy(
            status = "finish_with_failure"
        )
    }
}
