/*
 * Declares the presenter for entering a promo code. It is set up by parameter id and confirmed
 * with the typed code.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PromoCodeEditView

interface PromoCodeEditPresenter : Presenter<PromoCodeEditView> {

    fun setData(paramId: String)

    fun confirmPromoCode(promoCode: String)
}
