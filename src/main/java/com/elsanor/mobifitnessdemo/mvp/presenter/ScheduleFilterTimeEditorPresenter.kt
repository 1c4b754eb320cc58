/*
 * Declares the time editor of the schedule filter. Time state streams per club id, and
 * updatePeriod takes an Int period type and an isPast flag.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable

interface ScheduleFilterTimeEditorPresenter : Presenter<MvpView> {

    fun observeState(clubId: String): Observable<ScheduleFilterViewModel.Time>

    fun updatePeriod(periodType: Int, isPast: Boolean)
}
