/*
 * Loads the header of a club's group schedule screen: the club's title from the local database and
 * whether that club's saved schedule filter is active. loadData zips the two sources into one
 * GroupScheduleViewModel, moves the work off the main thread with handleThreads, and hands the
 * result to the attached view through runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewModel
import rx.Observable

class GroupScheduleMainPresenterImpl(
    accountLogic: AccountLogic,
    private val clubLogic: ClubLogic,
    private val scheduleFilterDataSource: ScheduleFilterDataSource
) : BaseAppPresenter<GroupScheduleMainView>(accountLogic), GroupScheduleMainPresenter {

    /**
     * zip waits for one item from each source and pairs them in order, so the view gets nothing
     * until both the club and its filter have arrived; a null club title becomes an empty string.
     */
    override fun loadData(clubId: Long) {
        // The saved filter of the club tells whether the schedule is filtered.
        Observable.zip(
            clubLogic.getClubFromDb(clubId),
            scheduleFilterDataSource.getFilter(clubId.toString())
        ) { club, filter -> GroupScheduleViewModel(club.title.orEmpty(), filter.isActive()) }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<GroupScheduleViewModel>() {
                override fun onNext(t: GroupScheduleViewModel) {
                    runViewAction { view?.onDataLoaded(t) }
                }
            })
    }
}
