/*
 * Declares one callback that hands the screen a CourseFilterAgeViewState to render.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFilterAgeViewState

interface CourseFilterAgeView : MvpView {

    fun onDataLoaded(data: CourseFilterAgeViewState)

}
