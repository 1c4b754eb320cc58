/*
 * Declares the presenter for a service kit, set up by parameter id. Its actions are freeze
 * cancellation, the rate dialog, activation, visit histories, future freeze and prolongation.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView

interface ServiceKitPresenter : Presenter<ServiceKitView> {

    fun setData(paramId: String)

    fun cancelFreeze()

    fun showRateDialog()

    fun activate()

    fun selectServiceVisitHistory(serviceId: String)

    fun selectGuestVisitHistory()

    fun selectFutureFreeze()

    fun selectProlong()
}
