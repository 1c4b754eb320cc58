/*
 * Exposes the club's free-slots filter flag as a Boolean stream and flips it on request.
 * observeState records the club id and caches each emitted flag in modelValue, and toggle writes
 * the inverse of that cache through the club's editor. toggle does nothing until observeState has
 * been called with a non-blank id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterFreeSlotsEditorPresenter
import rx.Observable
import rx.Subscription

class ScheduleFilterFreeSlotsEditorPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterFreeSlotsEditorPresenter {

    private var clubId: String = ""

    private var modelSubscription: Subscription? = null

    /**
     * Last flag seen from the model. It stays false until the first emission, so a toggle before
     * that sets the flag to true.
     */
    private var modelValue = false

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun observeState(clubId: String): Observable<Boolean> {
        this.clubId = clubId
        // A blank id gives an error stream and does not touch the editor logic.
        return if (clubId.isBlank()) {
            Observable.error(MobiException(MobiException.WRONG_PARAMETERS, "club id must be specified"))
        } else {
            scheduleFilterEditorLogic.observeModel(clubId).map { model ->
                modelValue = model.filter.availableSlots
                modelValue
            }
        }
    }

    override fun toggle() {
        if (clubId.isBlank()) return
        scheduleFilterEditorLogic.getEditor(clubId)
            .setAvailableSlots(!modelValue)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
