/*
 * Declares callbacks for a loaded SalonRecordHistoryViewModel, navigation to rescheduling by URL,
 * and notice that a repeated record has been prepared.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel

interface SalonRecordHistoryView : MvpView {

    fun onDataLoaded(viewModel: SalonRecordHistoryViewModel)

    fun navigateToReschedule(rescheduleUrl: String)

    fun onRepeatRecordPrepared()
}
