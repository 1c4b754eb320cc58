/*
 * Delivers the points help entries as a MutableList of PointsInfo database records.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen contract for the points help screen.
 */
interface PointsHelpView : MvpView {

    fun onDataLoaded(items: MutableList<PointsInfo>)
}
