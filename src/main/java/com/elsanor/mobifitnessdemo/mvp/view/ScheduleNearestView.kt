/*
 * Delivers the nearest schedule state as one ScheduleNearestViewModel through onDataLoaded, the
 * screen's only presenter callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleNearestViewModel

/**
 * Screen contract for the schedule nearest screen.
 */
interface ScheduleNearestView : MvpView {

    fun onDataLoaded(data: ScheduleNearestViewModel)
}
