package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel

/**
 * Fails only when a non-blank code was entered and the returned model has a blank one.
 */
internal class PromoCodeValidation(private val promoCode: String) : Function1<PaymentModel, Unit> {
    override fun invoke(p1: PaymentModel) {
        // A promo code was entered but the returned model has none applied
        if (promoCode.isNotBlank() && p1.selectionProperties.promoCode.isBlank())
            throw PaymentFormPresenterImpl.WrongPromoCodeException()
    }
}
