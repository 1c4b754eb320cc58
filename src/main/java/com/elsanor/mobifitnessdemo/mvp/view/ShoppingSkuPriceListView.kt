/*
 * The presenter republishes the price list through onDataChanged, opens a price's details by
 * String id, and ends with finishWithSuccess.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPricesViewModel

/**
 * Screen contract for the shopping sku price list screen.
 */
interface ShoppingSkuPriceListView : BlockingView {

    fun onDataChanged(data: ShoppingSkuPricesViewModel)

    fun navigateToPriceDetails(paramId: String)

    fun finishWithSuccess()
}
