/*
 * Declares the visit history calendar presenter, set up by a parameter id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView

interface VisitHistoryCalendarPresenter : Presenter<VisitHistoryCalendarView> {

    fun setData(paramId: String)
}
