/*
 * Delivers the calendar state as one VisitHistoryCalendarViewModel; this contract extends plain
 * MvpView, unlike the blocking visit history list.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel

/**
 * Screen contract for the visit history calendar screen.
 */
interface VisitHistoryCalendarView : MvpView {

    fun onDataLoaded(data: VisitHistoryCalendarViewModel)
}
