/*
 * Presents the workout part of a club's schedule filter, grouped into sections with a searchable
 * list. observe stores the club id and merges the editor's model with the current query into
 * WorkoutsState, emitting again on either change. Each section carries a header item for checking
 * the whole section plus its matching workouts. The update methods edit through getEditor for the
 * stored id, so observe has to be called before them.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable
import rx.subjects.BehaviorSubject

class ScheduleFilterWorkoutEditorPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterWorkoutEditorPresenter {

    /**
     * Empty until observe is called; edits made earlier go to getEditor with that empty id.
     */
    private var clubId: String = ""
    /**
     * Begins with an empty query, so every workout matches until the view reports a search.
     */
    private val querySubject = BehaviorSubject.create("")

    override fun observe(clubId: String): Observable<ScheduleFilterViewModel.WorkoutsState> {
        this.clubId = clubId
        // A blank id gives an immediate WRONG_PARAMETERS error, and no model is observed.
        return if (clubId.isBlank()) {
            Observable.error(MobiException(MobiException.WRONG_PARAMETERS, "club id must be specified"))
        } else {
            Observable.combineLatest(
                scheduleFilterEditorLogic.observeModel(clubId),
                querySubject.distinctUntilChanged()
            ) { model, query -> createState(model, query) }
                .handleThreads()
        }
    }

    /**
     * Example: for the query "box", a section holding "Boxing" and "Yoga" keeps only Boxing, and a
     * section holding only "Pilates" is dropped entirely. A section's own title is never matched
     * against the query.
     */
    private fun createState(model: ScheduleFilterModel, query: String): ScheduleFilterViewModel.WorkoutsState {
        val filter = model.filter
        // While all workouts are allowed no single workout is checked; the "all" switch is.
        // Sections without a workout matching the search are left out.
        val sections = model.workoutSectionList.mapNotNull { section ->
            val workouts = section.items
                .filter { it.title.orEmpty().contains(query, ignoreCase = true) }
                .map {
                    // Workout items carry their colour, which the section header built below does
                    // not receive.
                    ScheduleFilterViewModel.WorkoutItem(
                        it.id, it.title.orEmpty(), !filter.allWorkouts && filter.isWorkoutEnabled(it.id), it.color
                    )
                }
            if (workouts.isEmpty()) null
            else ScheduleFilterViewModel.WorkoutSection(
                ScheduleFilterViewModel.WorkoutItem(
                    section.id, section.title, !filter.allWorkouts && model.isAllSectionWorkoutsEnabled(section.id)
                ),
                workouts
            )
        }
        // selectedCount counts the stored workout ids, so workouts hidden by the search still
        // count; it is zero while allWorkouts is on.
        return ScheduleFilterViewModel.WorkoutsState(
            isAllEnabled = filter.allWorkouts,
            items = sections,
            selectedCount = if (filter.allWorkouts) 0 else filter.workouts.size
        )
    }

    override fun onSearchQueryChanged(query: String) {
        querySubject.onNext(query)
    }

    override fun updateAllWorkouts(enabled: Boolean) {
        scheduleFilterEditorLogic.getEditor(clubId)
            .setAllWorkouts(enabled)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun updateWorkoutSection(sectionId: String, enabled: Boolean) {
        val editor = scheduleFilterEditorLogic.getEditor(clubId)
        // Choosing single entries turns the "all workouts" switch off.
        editor.setSectionWorkout(sectionId, enabled)
            .flatMap { editor.setAllWorkouts(false) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun updateWorkout(id: String, enabled: Boolean) {
        val editor = scheduleFilterEditorLogic.getEditor(clubId)
        // The workout is written before the all switch is cleared, and a failed setWorkout leaves
        // the switch untouched.
        editor.setWorkout(id, enabled)
            .flatMap { editor.setAllWorkouts(false) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
