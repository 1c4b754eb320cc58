/*
 * Loads the course list and receives the selected course by its string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseListView

interface CourseListPresenter : Presenter<CourseListView> {

    fun loadData()

    fun onCourseSelected(courseId: String)
}
