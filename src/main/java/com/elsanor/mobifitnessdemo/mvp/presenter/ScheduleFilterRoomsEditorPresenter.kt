/*
 * Declares the rooms editor of the schedule filter. RoomState streams per club id and search takes
 * a text query. Enabled flags are set for all rooms, for one room by id, or for the no-room entry.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable

interface ScheduleFilterRoomsEditorPresenter : Presenter<MvpView> {

    fun observeState(clubId: String): Observable<ScheduleFilterViewModel.RoomState>

    fun search(query: String)

    fun updateAll(enabled: Boolean)

    fun updateNoRoom(enabled: Boolean)

    fun updateRoom(id: String, enabled: Boolean)
}
