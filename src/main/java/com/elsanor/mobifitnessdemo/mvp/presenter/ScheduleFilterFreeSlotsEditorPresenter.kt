/*
 * Declares the presenter for the free-slots filter switch. Its state streams per club id as a
 * Boolean, and toggle is its single action.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import rx.Observable

interface ScheduleFilterFreeSlotsEditorPresenter : Presenter<MvpView> {

    fun observeState(clubId: String): Observable<Boolean>

    fun toggle()
}
