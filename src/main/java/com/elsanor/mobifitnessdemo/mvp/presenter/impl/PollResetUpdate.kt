/*
 * Returns a copy of the form view model with isLoading set to false and all other fields kept.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

internal object PollResetUpdate : (PaymentFormViewModel?) -> PaymentFormViewModel {
    override fun invoke(p1: PaymentFormViewModel?): PaymentFormViewModel {
        return p1!!.copy(
            isLoading = false
        )
    }
}
