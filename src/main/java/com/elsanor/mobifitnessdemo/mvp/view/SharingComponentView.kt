/*
 * The presenter republishes the sharing state as a SharingViewModel through onDataChanged whenever
 * that state changes.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SharingViewModel

/**
 * Screen contract for the sharing component screen.
 */
interface SharingComponentView : MvpView {

    fun onDataChanged(data: SharingViewModel)
}
