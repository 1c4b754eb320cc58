/*
 * Deposit choice for the payment form, set up by a parameter id and answered with a variant id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingDepositView

interface PaymentFormSelectingDepositPresenter : Presenter<PaymentFormSelectingDepositView> {

    fun setData(paramId: String)

    fun selectVariant(id: String)
}
