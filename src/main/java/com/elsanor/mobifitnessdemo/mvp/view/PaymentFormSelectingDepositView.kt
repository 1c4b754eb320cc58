/*
 * The presenter pushes each new deposit-selection state through onDataChanged and closes the
 * screen with finishWithResult, reporting success or failure.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingDepositViewModel

/**
 * Screen contract for the payment form selecting deposit screen.
 */
interface PaymentFormSelectingDepositView : MvpView {

    fun onDataChanged(data: PaymentFormSelectingDepositViewModel)

    fun finishWithResult(success: Boolean)
}
