/*
 * Period chooser for a customer: setData takes the customer id, setSelectedPeriod a list position,
 * and onPeriodSelected confirms the choice.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.CoursePeriodsView

interface CoursePeriodsPresenter : Presenter<CoursePeriodsView> {

    fun setData(customerId: String)

    fun loadData()

    fun setSelectedPeriod(selectedPos: Int)

    fun onPeriodSelected()
}
