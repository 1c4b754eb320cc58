/*
 * Loads a barcode for a customer; isPass and barcodeUpdateLoading shape the request, and
 * barcodeUpdateLoading defaults to false.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.BarcodeView

interface BarcodePresenter : Presenter<BarcodeView> {

    fun loadData(barcode: String, isPass: Boolean, customerId: String, barcodeUpdateLoading: Boolean = false)
}
