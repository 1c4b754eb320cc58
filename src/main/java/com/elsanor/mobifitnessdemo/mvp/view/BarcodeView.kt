/*
 * Declares one callback through which the screen receives a BarcodeViewState to display.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.BarcodeViewState

interface BarcodeView : MvpView {

    fun onDataLoaded(state: BarcodeViewState)

}
