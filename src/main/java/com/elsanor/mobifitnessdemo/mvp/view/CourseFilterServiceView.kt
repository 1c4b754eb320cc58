/*
 * Declares one callback that hands the screen a CourseFilterServiceViewState to render.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFilterServiceViewState

interface CourseFilterServiceView:MvpView {

    fun onDataLoaded(data: CourseFilterServiceViewState)

}
