/*
 * Declares the workout editor of the schedule filter. WorkoutsState streams per club id through
 * observe, and search queries are passed in. Enabled flags are set for all workouts, for one
 * section by id, or for one workout by id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable

interface ScheduleFilterWorkoutEditorPresenter : Presenter<MvpView> {

    fun observe(clubId: String): Observable<ScheduleFilterViewModel.WorkoutsState>

    fun onSearchQueryChanged(query: String)

    fun updateAllWorkouts(enabled: Boolean)

    fun updateWorkoutSection(sectionId: String, enabled: Boolean)

    fun updateWorkout(id: String, enabled: Boolean)
}
