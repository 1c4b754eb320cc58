/*
 * Republishes the schedule state as a MyScheduleViewModel through onDataChanged whenever the
 * presenter updates it.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel

/**
 * Screen contract for the user schedule screen.
 */
interface UserScheduleView : MvpView {

    fun onDataChanged(model: MyScheduleViewModel)
}
