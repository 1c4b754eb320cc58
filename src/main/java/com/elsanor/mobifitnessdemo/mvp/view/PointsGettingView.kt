/*
 * Declares one callback that hands the screen a PointsGettingViewState to display.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PointsGettingViewState

interface PointsGettingView : MvpView {

    fun onDataLoaded(viewModel: PointsGettingViewState)

}
