/*
 * The presenter republishes price details through onDataChanged, opens payment by a String id, and
 * closes the screen with finishWithSuccess.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPriceDetailsViewModel

/**
 * Screen contract for the shopping sku price details screen.
 */
interface ShoppingSkuPriceDetailsView : BlockingView {

    fun onDataChanged(data: ShoppingSkuPriceDetailsViewModel)

    fun navigateToPayment(paramId: String)

    fun finishWithSuccess()
}
