/*
 * Declares the workout part of the schedule filter. It streams a ScheduleFilterPartViewModel per
 * club id and offers clear.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import rx.Observable

interface ScheduleFilterWorkoutPartPresenter : Presenter<MvpView> {

    fun observeState(clubId: String): Observable<ScheduleFilterPartViewModel>

    fun clear()
}
