/*
 * Summarises the workout choice in one club's schedule filter. Each model from the editor logic
 * becomes EMPTY when all workouts are allowed. Otherwise it becomes a filled view model with the
 * title of the first selected workout in section order and the number of selected ids. clear
 * switches the filter back to all workouts through the editor for the club id stored by
 * observeState.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutPartPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import rx.Observable

class ScheduleFilterWorkoutPartPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterWorkoutPartPresenter {

    /**
     * Walks sections in list order and the items of each section in order, taking the first item
     * whose id is in workouts. For example, with workouts {b, c} and sections [[a, b], [c]], the
     * title is b's and the count is 2.
     */
    private fun createViewModel(model: ScheduleFilterModel): ScheduleFilterPartViewModel {
        with(model.filter) {
            if (allWorkouts) return ScheduleFilterPartViewModel.EMPTY

            //search first workout
            val workout = model.workoutSectionList
                .asSequence()
                .flatMap { workoutsOfSection(it) }
                .firstOrNull { workouts.contains(it.id) }


            // If no listed item matches a selected id, the title is empty but the count is still
            // workouts.size.
            return ScheduleFilterPartViewModel(
                true,
                workout?.title ?: "",
                workouts.size
            )
        }
    }

    /**
     * Written by observeState and read by clear, so clear acts on the club last observed.
     */
    private var clubId: String = ""

    override fun observeState(clubId: String): Observable<ScheduleFilterPartViewModel> {
        this.clubId = clubId
        // A blank id gives an error stream; otherwise each emitted model is mapped and passed
        // through handleThreads.
        return if (clubId.isBlank()) Observable.error(MobiException(MobiException.WRONG_PARAMETERS, "club id must be specified")) else scheduleFilterEditorLogic
            .observeModel(clubId)
            .map { createViewModel(it) }
            .handleThreads()
    }

    /**
     * With allWorkouts true, createViewModel returns EMPTY for any such model.
     */
    override fun clear() {
        scheduleFilterEditorLogic.getEditor(clubId).setAllWorkouts(true)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * Lazy, so the flatMap in createViewModel stops reading items once the first match is found.
     */
    private fun workoutsOfSection(section: ScheduleFilterModel.WorkoutSection) = section.items.asSequence()
}
