/*
 * Declares callbacks that deliver a CourseFiltersListViewState and ask the screen to navigate on
 * to the course list.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFiltersListViewState

interface CourseFiltersView : MvpView {

    fun onDataLoaded(data: CourseFiltersListViewState)

    fun navigateToCourseList()

}
