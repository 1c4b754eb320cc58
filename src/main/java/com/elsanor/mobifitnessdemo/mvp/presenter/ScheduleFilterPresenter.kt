/*
 * Declares the presenter for the schedule filter screen. Its header state streams per club id and
 * uuid, and the filter can be reset or saved.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable

interface ScheduleFilterPresenter : Presenter<ScheduleFilterView> {

    fun observeState(clubId: String, uuid: String): Observable<ScheduleFilterViewModel.HeadInfo>

    fun reset()

    fun save()
}
