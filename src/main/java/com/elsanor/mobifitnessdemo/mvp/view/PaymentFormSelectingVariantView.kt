/*
 * The presenter republishes the variant state through onDataChanged, may hand off to deposit
 * selection by a String id, and ends with finishWithResult.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingVariantViewModel

/**
 * Screen contract for the payment form selecting variant screen.
 */
interface PaymentFormSelectingVariantView : MvpView {

    fun onDataChanged(data: PaymentFormSelectingVariantViewModel)

    fun navigateToSelectingDeposit(paramId: String)

    fun finishWithResult(isSuccess: Boolean)
}
