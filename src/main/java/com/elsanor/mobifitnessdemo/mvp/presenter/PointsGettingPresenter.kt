/*
 * Declares the presenter for the points-getting view. Its one load call takes a loadPoints flag.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsGettingView

interface PointsGettingPresenter : Presenter<PointsGettingView> {

    fun loadData(loadPoints: Boolean)
}
