/*
 * Declares callbacks that deliver a CourseDetailsViewState and ask the screen to navigate to
 * booking using a result URL.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState

interface CourseDetailsView : MvpView {

    fun onDataLoaded(data: CourseDetailsViewState)

    fun navigateToBooking(bookingResultUrl: String)


}
