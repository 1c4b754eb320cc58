/*
 * Summarises the instructor part of a club's schedule filter for display and clears it on request.
 * observeState remembers the club id and maps every filter model through createViewModel. clear
 * sets the filter back to all trainers via the editor, and does nothing until a non-blank id has
 * been observed.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterInstructorPartPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import rx.Observable

class ScheduleFilterInstructorPartPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterInstructorPartPresenter {

    private var clubId: String = ""

    override fun observeState(clubId: String): Observable<ScheduleFilterPartViewModel> {
        this.clubId = clubId
        return if (clubId.isBlank()) {
            Observable.error(MobiException(MobiException.WRONG_PARAMETERS, "club id must be specified"))
        } else {
            return scheduleFilterEditorLogic.observeModel(clubId).map(::createViewModel)
        }
    }

    private fun createViewModel(model: ScheduleFilterModel): ScheduleFilterPartViewModel {
        val filter = model.filter
        // When every trainer is allowed, EMPTY is returned; otherwise isFilterSet is always true.
        return if (!filter.allTrainers) {
            // The shown name comes from the first entry of trainerList that the filter enables, so
            // the order follows trainerList: with trainers {a, b} and list [b, a, c] it is b's
            // name. It is an empty string when none matches.
            val instructorName = model.trainerList.firstOrNull { filter.isTrainerEnabled(it.id) }
            ScheduleFilterPartViewModel(
                isFilterSet = !filter.allTrainers,
                singleTrainerName = instructorName?.name ?: "",
                trainersCount = filter.trainers.size,
                isWithoutInstructorSet = filter.includeWithoutTrainer
            )

        } else ScheduleFilterPartViewModel.EMPTY
    }

    override fun clear() {
        if (clubId.isBlank()) return
        scheduleFilterEditorLogic.getEditor(clubId)
            .setAllTrainers(true)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
