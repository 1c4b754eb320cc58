/*
 * Summarises the room part of a club's schedule filter and clears it on request. observeState
 * remembers the club id and maps each filter model through createViewModel, delivering results via
 * handleThreads. clear sets the filter back to all rooms and does nothing until a non-blank id has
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
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomPartPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import rx.Observable

class ScheduleFilterRoomPartPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterRoomPartPresenter {

    private var clubId: String = ""

    override fun observeState(clubId: String): Observable<ScheduleFilterPartViewModel> {
        this.clubId = clubId
        return if (clubId.isBlank()) {
            Observable.error(MobiException(MobiException.WRONG_PARAMETERS, "club id must be specified"))
        } else {
            return scheduleFilterEditorLogic.observeModel(clubId)
                .map(::createViewModel)
                .handleThreads()
        }
    }

    private fun createViewModel(model: ScheduleFilterModel): ScheduleFilterPartViewModel {
        val filter = model.filter
        // When all rooms are allowed, EMPTY is returned; otherwise isFilterSet is always true.
        return if (!filter.allRooms) {
            // The first room in roomList whose id is in filter.rooms supplies the title, stored in
            // singleTrainerName, and trainersCount holds the number of selected rooms. For
            // example, rooms {r2, r5} with list [r5, r2] gives r5's title and a count of 2.
            val room = model.roomList.firstOrNull { filter.rooms.contains(it.id) }
            ScheduleFilterPartViewModel(
                isFilterSet = !filter.allRooms,
                singleTrainerName = room?.title ?: "",
                trainersCount = filter.rooms.size,
                isWithoutRoomSet = filter.includeWithoutRoom
            )

        } else ScheduleFilterPartViewModel.EMPTY
    }

    override fun clear() {
        if (clubId.isBlank()) return
        scheduleFilterEditorLogic.getEditor(clubId)
            .setAllRooms(true)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
