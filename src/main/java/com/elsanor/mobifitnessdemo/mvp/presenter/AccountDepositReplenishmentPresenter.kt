/*
 * Replenishment presenter that takes its arguments by parameter id through setData, then an
 * amount, then a request to choose a payment.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView

interface AccountDepositReplenishmentPresenter : Presenter<AccountDepositReplenishmentView> {

    fun setData(paramId: String)

    fun setAmount(amount: Number)

    fun selectPayment()
}
