/*
 * A presenter hands the screen a GroupScheduleViewModel carrying the club title and whether a
 * filter is active.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewModel

/**
 * Screen contract for the group schedule main screen.
 */
interface GroupScheduleMainView : MvpView {

    fun onDataLoaded(model: GroupScheduleViewModel)
}
