/*
 * Course reservation presenter, set up only through a parameter id given to setData.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseReserveView

interface CourseReservePresenter : Presenter<CourseReserveView> {

    fun setData(paramId: String)
}
