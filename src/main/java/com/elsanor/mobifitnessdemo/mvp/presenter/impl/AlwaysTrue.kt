/*
 * Predicate over a payment form view model that returns true for any input it is given.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

internal object AlwaysTrue : Function1<PaymentFormViewModel, Boolean> {
    override fun invoke(p1: PaymentFormViewModel) = true
}
