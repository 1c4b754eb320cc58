/*
 * Both directions are used here: the view returns the today and yesterday titles as strings, and
 * it also receives the details model, footer refreshes and replenishment navigation.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsViewModel

/**
 * Screen contract for the deposit details screen.
 */
interface DepositDetailsView : BlockingView {

    fun getTodayTitle(): String

    fun getYesterdayTitle(): String

    fun onDataLoaded(model: DepositDetailsViewModel)

    fun updateFooterState()

    fun navigateToDepositReplenishment(paramId: String)
}
