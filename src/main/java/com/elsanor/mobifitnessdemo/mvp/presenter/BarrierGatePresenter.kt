/*
 * Loads barrier gate data and opens the gate on request.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.BarrierGateView

interface BarrierGatePresenter : Presenter<BarrierGateView> {

    fun loadData()

    fun openBarrierGate()
}
