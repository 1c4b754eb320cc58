/*
 * Declares a stream-based presenter for rescheduling a salon record. The view subscribes to state
 * and to untyped commands, both keyed by a parameter id, and reschedule performs the action.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRescheduleViewModel
import rx.Observable

interface SalonReschedulePresenter : Presenter<MvpView> {

    fun observeState(paramId: String): Observable<SalonRescheduleViewModel>

    fun reschedule()

    fun observeCommands(paramId: String): Observable<Any>
}
