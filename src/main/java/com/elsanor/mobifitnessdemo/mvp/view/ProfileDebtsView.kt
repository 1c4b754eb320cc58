/*
 * The presenter republishes debt state through onDataChanged, routes to deposit top-up or payment
 * with a String id, and reports repayment through debtRepaidSuccessful.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel

/**
 * Screen contract for the profile debts screen.
 */
interface ProfileDebtsView : BlockingView {

    fun onDataChanged(data: ProfileDebtsViewModel)

    fun navigateToDepositReplenishment(paramId: String)

    fun navigateToPayment(paramId: String)

    fun debtRepaidSuccessful()
}
