/*
 * After onDataLoaded shows service details, the presenter opens shopping, card renewal, future
 * freeze or visit history screens by String id, reports shopping, renewal, freeze cancellation and
 * activation through success callbacks, and can ask for a rating dialog.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel

/**
 * Screen contract for the service kit screen.
 */
interface ServiceKitView : BlockingView {

    fun onDataLoaded(data: ServiceDetailsViewModel)

    fun navigateToShopping(paramId: String)

    fun shoppingSuccessful()

    fun navigateToRenewCard(paramId: String)

    fun renewCardSuccessful()

    fun navigateToFutureFreeze(paramId: String)

    fun navigateToGuestVisitHistory(paramId: String)

    fun navigateToServiceVisitHistory(paramId: String)

    fun onCancelFreezeSuccess()

    fun onActivateSuccess()

    fun showRateDialog()
}
