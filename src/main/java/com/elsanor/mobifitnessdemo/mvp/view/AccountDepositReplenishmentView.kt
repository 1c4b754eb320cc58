/*
 * Receives the replenishment model, opens payment for a parameter id, and closes the screen
 * telling the caller whether it succeeded.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DepositReplenishmentViewModel

/**
 * Screen contract for the account deposit replenishment screen.
 */
interface AccountDepositReplenishmentView : BlockingView {

    fun onDataLoaded(data: DepositReplenishmentViewModel)

    fun navigateToPayment(paramId: String)

    fun finishWithResult(success: Boolean)
}
