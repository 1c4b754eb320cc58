/*
 * Presents the rooms part of a club's schedule filter as a searchable checklist. observeState must
 * be called first, because it stores the club id that the update methods later pass to getEditor.
 * It joins the editor's model stream with the search query, so each model change or new query
 * yields a fresh RoomState. The update methods only write through the editor; the view sees their
 * effect when observeModel emits the changed model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomsEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable
import rx.subjects.BehaviorSubject

class ScheduleFilterRoomsEditorPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterRoomsEditorPresenter {

    /**
     * Stays empty until observeState runs, so update calls made before it reach getEditor with an
     * empty id.
     */
    private var clubId: String = ""
    /**
     * Seeded with an empty query, which every title contains, so the first state lists all rooms
     * as soon as the model emits.
     */
    private val querySubject = BehaviorSubject.create("")

    override fun observeState(clubId: String): Observable<ScheduleFilterViewModel.RoomState> {
        this.clubId = clubId
        // A blank id yields an error stream at once, and observeModel is never asked; the id is
        // still stored.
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
     * Example: allRooms is off, rooms holds r1, the titles are r1 "Yoga Hall" and r2 "Gym", and
     * the query is "gym". Only r2 is listed, unchecked, while selectedCount is still 1 because it
     * counts the filter, not the visible items.
     */
    private fun createState(model: ScheduleFilterModel, query: String): ScheduleFilterViewModel.RoomState {
        val filter = model.filter
        // While all rooms are allowed no single room is checked; the "all" switch is.
        val rooms = model.roomList
            .filter { it.title.orEmpty().contains(query, ignoreCase = true) }
            .map { ScheduleFilterViewModel.RoomItem(it.id, it.title.orEmpty(), !filter.allRooms && filter.rooms.contains(it.id)) }
        // Classes without a room get the first entry, with an empty id.
        val items = if (filter.hasWithoutRoom) {
            // This entry is not matched against the query, so it stays at the top even when no
            // room matches.
            listOf(ScheduleFilterViewModel.RoomItem(enabled = !filter.allRooms && filter.includeWithoutRoom)) + rooms
        } else rooms
        return ScheduleFilterViewModel.RoomState(
            isAllEnabled = filter.allRooms,
            items = items,
            selectedCount = if (filter.allRooms) 0 else filter.rooms.size,
            includeWithoutRoom = filter.hasWithoutRoom
        )
    }

    override fun search(query: String) {
        querySubject.onNext(query)
    }

    override fun updateAll(enabled: Boolean) {
        scheduleFilterEditorLogic.getEditor(clubId)
            .setAllRooms(enabled)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun updateNoRoom(enabled: Boolean) {
        val editor = scheduleFilterEditorLogic.getEditor(clubId)
        // Choosing a single entry turns the "all rooms" switch off.
        editor.setIncludeWithoutRoom(enabled)
            .flatMap { editor.setAllRooms(false) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun updateRoom(id: String, enabled: Boolean) {
        val editor = scheduleFilterEditorLogic.getEditor(clubId)
        // The room change is written first, and the all switch is cleared only after it emits, so
        // an error in setRoom leaves the switch as it was.
        editor.setRoom(id, enabled)
            .flatMap { editor.setAllRooms(false) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
