/*
 * Declares the trainer editor of the schedule filter. TrainersState streams per club id and search
 * takes a text query. Enabled flags are set for all trainers, for one trainer by id, or for the
 * no-trainer entry.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable

interface ScheduleFilterTrainerEditorPresenter : Presenter<MvpView> {

    fun observeState(clubId: String): Observable<ScheduleFilterViewModel.TrainersState>

    fun search(query: String)

    fun updateAll(enabled: Boolean)

    fun updateNoTrainer(enabled: Boolean)

    fun updateTrainer(id: String, enabled: Boolean)
}
