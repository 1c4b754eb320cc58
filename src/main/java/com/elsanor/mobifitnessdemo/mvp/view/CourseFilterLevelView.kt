/*
 * Declares one callback that hands the screen a CourseFilterLevelViewState to render.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFilterLevelViewState

interface CourseFilterLevelView : MvpView {

    fun onDataLoaded(data: CourseFilterLevelViewState)

}
