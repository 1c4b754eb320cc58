/*
 * Declares the presenter for the profile debts view. It is set up from a parameter id and handles
 * toggling single debts, deposit replenishment and paying the debts.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView

interface ProfileDebtsPresenter : Presenter<ProfileDebtsView> {

    fun setData(paramId: String)

    fun toggleDebt(debtId: String)

    fun selectDepositReplenishment(depositId: String)

    fun selectPaymentDebts()
}
