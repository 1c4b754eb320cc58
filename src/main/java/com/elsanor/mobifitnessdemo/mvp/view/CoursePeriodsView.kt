/*
 * Declares callbacks that deliver a CoursePeriodsViewState and ask the screen to navigate to
 * payment at a given URL.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CoursePeriodsViewState

interface CoursePeriodsView : MvpView {

    fun onDataLoaded(state: CoursePeriodsViewState)

    fun navigateToPayment(url: String)

}
