/*
 * Returns a copy of the payment model held at construction, with its selection map replaced by the
 * map passed in.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel

internal class LoadedPaymentModelUpdate(private val paymentModel: PaymentModel) : Function1<Map<String, PaymentModel.Payment>?, PaymentModel> {
    override fun invoke(p1: Map<String, PaymentModel.Payment>?): PaymentModel {
        // A null map throws NullPointerException.
        return paymentModel.copy(
            selectionMap = p1!!
        )
    }
}
