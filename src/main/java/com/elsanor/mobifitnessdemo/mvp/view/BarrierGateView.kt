/*
 * Declares callbacks for receiving an updated BarrierGateViewState and for showing a separate
 * plain-text barrier message.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.BarrierGateViewState

interface BarrierGateView : MvpView {

    fun onDataChanged(viewState: BarrierGateViewState)

    fun showBarrierMessage(message: String)

}
