/*
 * Declares callbacks for a loaded CourseListViewState and for opening course details, which takes
 * no argument.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseListViewState

interface CourseListView : MvpView {

    fun onDataLoaded(state: CourseListViewState)

    fun openCourseDetails()
}
