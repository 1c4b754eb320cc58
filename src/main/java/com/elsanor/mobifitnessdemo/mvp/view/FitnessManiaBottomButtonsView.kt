/*
 * A presenter pushes a single LatLngLocation route point to the bottom buttons screen through one
 * callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen contract for the fitness mania bottom buttons screen.
 */
interface FitnessManiaBottomButtonsView : MvpView {

    fun onDataLoaded(routePoint: LatLngLocation)
}
