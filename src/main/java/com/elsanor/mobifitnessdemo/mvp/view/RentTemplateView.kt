/*
 * Extends BlockingView and declares callbacks for loaded state, a notice that a service is
 * required, finishing with success, and navigation to resource or slot selection, to login, or to
 * payment at a URL.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState

interface RentTemplateView : BlockingView {

    fun onDataLoaded(rentTemplateViewState: RentTemplateViewState)

    fun informAboutServiceRequirement()

    fun finishWithSuccess()

    fun navigationToSelectResources()

    fun navigateToSelectSlots()

    fun navigateToLogin()

    fun navigateToPayment(paymentUrl: String)

}
