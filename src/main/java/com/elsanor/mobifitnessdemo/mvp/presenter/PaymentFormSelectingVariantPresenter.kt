/*
 * Payment variant choice, set up by a parameter id and answered with a type string.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView

interface PaymentFormSelectingVariantPresenter : Presenter<PaymentFormSelectingVariantView> {

    fun setData(paramId: String)

    fun selectType(type: String)
}
