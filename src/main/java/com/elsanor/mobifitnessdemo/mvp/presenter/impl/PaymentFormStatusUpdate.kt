/*
 * Returns a copy of the form view model with loading cleared and status set to the string given at
 * construction, which is not checked.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

internal class PaymentFormStatusUpdate(private val formStatus: String) : (PaymentFormViewModel?) -> PaymentFormViewModel {
    override fun invoke(p1: PaymentFormViewModel?): PaymentFormViewModel {
        return p1!!.copy(
            isLoading = false,
            status = formStatus
        )
    }
}
