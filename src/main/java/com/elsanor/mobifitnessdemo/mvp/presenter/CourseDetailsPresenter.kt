/*
 * Course details presenter: loadData takes forceReload, which defaults to false, customers are
 * addressed by list position, and hasCustomers reports whether there are any.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseDetailsView

interface CourseDetailsPresenter : Presenter<CourseDetailsView> {

    fun loadData(forceReload: Boolean = false)

    fun onReserveClicked()

    fun onCustomerClicked(position: Int)

    fun hasCustomers(): Boolean
}
