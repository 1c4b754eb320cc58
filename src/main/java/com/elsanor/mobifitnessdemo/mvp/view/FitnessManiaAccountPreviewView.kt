/*
 * Shows the account preview and offers three onward screens: service details, shopping and future
 * service frosts, each opened for a parameter id.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FitnessManiaAccountPreviewViewModel

/**
 * Screen contract for the fitness mania account preview screen.
 */
interface FitnessManiaAccountPreviewView : MvpView {

    fun onDataLoaded(model: FitnessManiaAccountPreviewViewModel)

    fun navigateToServiceDetails(paramId: String)

    fun navigateToShopping(paramId: String)

    fun navigateToFutureServiceFrosts(paramId: String)
}
