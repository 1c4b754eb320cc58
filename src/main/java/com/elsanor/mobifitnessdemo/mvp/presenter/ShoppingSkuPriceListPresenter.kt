/*
 * Declares the presenter for the SKU price list. It is set up by parameter id and has search and
 * price selection by id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView

interface ShoppingSkuPriceListPresenter : Presenter<ShoppingSkuPriceListView> {

    fun setData(paramId: String)

    fun search(query: String)

    fun selectSkuPrice(id: String)
}
