/*
 * The presenter fills the list through onDataLoaded, opens sku details under a result key, and
 * reports payment or completion through the finishing callbacks.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel

/**
 * Screen contract for the shopping list screen.
 */
interface ShoppingListView : BlockingView {

    fun onDataLoaded(model: ShoppingListViewModel)

    fun navigateToSkuDetails(resultKey: String)

    fun finishWithSuccess()

    fun paymentSuccessful()
}
