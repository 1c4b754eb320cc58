/*
 * Extends BlockingView and declares callbacks for schedule item details, a failed user-schedule
 * update, a successful state change with an isReserved flag, reserve cancellation, and navigation
 * to course details, to reserving by URL, or to the user schedule.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel

interface ScheduleItemView : BlockingView {

    fun onDataLoaded(viewModel: ScheduleItemDetailsViewModel)

    fun onUserScheduleUpdateFailed()

    fun changeUserScheduleStateSuccessful(isReserved: Boolean)

    fun navigateToCourseDetails()

    fun navigateToReserve(url: String)

    fun navigateToUserSchedule()

    fun onReserveCanceled()

}
