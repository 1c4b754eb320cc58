/*
 * Declares one callback that hands the screen a CourseFilterTrainerViewState to render.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFilterTrainerViewState

interface CourseFilterTrainerView : MvpView {

    fun onDataLoaded(data: CourseFilterTrainerViewState)

}
