/*
 * Freezes a customer's service for a number of days; isFreezing exposes whether that request is
 * running.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView

interface FreezePresenter : Presenter<FreezeView> {

    fun freeze(serviceId: String, days: Int, customerId: String)

    val isFreezing: Boolean
}
