/*
 * Declares the presenter for SKU price details. It is set up by parameter id and has an agreement
 * flag and confirm.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView

interface ShoppingSkuPriceDetailsPresenter : Presenter<ShoppingSkuPriceDetailsView> {

    fun setData(paramId: String)

    fun setAgreementConfirmed(confirmed: Boolean)

    fun confirm()
}
