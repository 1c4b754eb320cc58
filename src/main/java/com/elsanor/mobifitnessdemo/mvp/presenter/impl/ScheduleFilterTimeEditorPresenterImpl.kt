/*
 * Shows the day-interval part of one club's schedule filter. observeState stores the club id and
 * maps the editor logic's model stream to a Time view model holding the filter's day intervals.
 * updatePeriod writes through the editor for the id stored by the latest observeState call, so
 * observeState must run first.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTimeEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable

class ScheduleFilterTimeEditorPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterTimeEditorPresenter {

    /**
     * Set by observeState and read by updatePeriod. A blank id is still stored, even though
     * observeState then returns an error stream.
     */
    private var clubId: String = ""

    override fun observeState(clubId: String): Observable<ScheduleFilterViewModel.Time> {
        this.clubId = clubId
        // A blank id, such as an empty or whitespace-only string, yields an error stream instead
        // of querying the editor logic.
        return if (clubId.isBlank())
            Observable.error(MobiException(MobiException.WRONG_PARAMETERS, "club id must be specified"))
        else scheduleFilterEditorLogic.observeModel(clubId).map { toTime(it) }
    }

    override fun updatePeriod(periodType: Int, isPast: Boolean) {
        // Nothing is returned to the caller; the change chain only runs because it is subscribed
        // here with PresenterRxObserver.
        scheduleFilterEditorLogic.getEditor(clubId).setDayInterval(periodType, isPast)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun toTime(model: ScheduleFilterModel) = ScheduleFilterViewModel.Time(model.filter.dayIntervals)
}
