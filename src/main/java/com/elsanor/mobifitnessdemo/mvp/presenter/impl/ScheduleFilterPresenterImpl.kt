/*
 * Drives the schedule filter header (club title, save and reset availability) through a
 * BehaviorSubject. observeState drops pending edits when the club id or uuid differs from the
 * previous call, loads the club for its title, then publishes a HeadInfo on every model change for
 * that club. reset and save act on the last observed club id, and save notifies the view only when
 * applying returns true.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ScheduleFilterPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic,
    private val clubLogic: ClubLogic
) : BaseAppPresenter<ScheduleFilterView>(accountLogic), ScheduleFilterPresenter {

    private var clubId: String = ""
    private var uuid: String = ""

    private var clubTitle: String = ""

    /**
     * Starts with an empty HeadInfo and replays the latest value, so a new subscriber gets the
     * current header at once.
     */
    private val stateSubject: BehaviorSubject<ScheduleFilterViewModel.HeadInfo> =
        BehaviorSubject.create(ScheduleFilterViewModel.HeadInfo())

    private var modelSubscription: Subscription? = null

    override fun observeState(clubId: String, uuid: String): Observable<ScheduleFilterViewModel.HeadInfo> {
        val clubChanged = this.clubId != clubId
        val uuidChanged = this.uuid != uuid
        this.clubId = clubId
        this.uuid = uuid
        modelSubscription?.unsubscribe()
        val canEnableActions = clubId.isNotBlank()

        // Unsaved edits are dropped when the club or the session changes
        val cancelExistingObservable = Observable.defer {
            // Deferred so this branch runs only when the chain is subscribed. Clearing the subject
            // first keeps the old club's header from showing while the new club loads.
            if (clubChanged || uuidChanged) {
                stateSubject.onNext(ScheduleFilterViewModel.HeadInfo())
                scheduleFilterEditorLogic.cancelChanges(clubId)
            } else {
                Observable.just(true)
            }
        }

        modelSubscription = cancelExistingObservable
            .flatMap {
                // clubId must parse as a Long; otherwise toLong throws and the chain ends with an
                // error.
                clubLogic.getClubFromDb(clubId.toLong())
            }
            .doOnNext { club ->
                clubTitle = club.title ?: ""
            }
            .flatMap {
                scheduleFilterEditorLogic.observeModel(clubId)
            }
            .map {
                // The model's contents are not read, so each emission only re-publishes the
                // header. Both actions are enabled only when the id is not blank.
                ScheduleFilterViewModel.HeadInfo(
                    clubId = clubId,
                    clubTitle = clubTitle,
                    saveEnabled = canEnableActions,
                    resetEnabled = canEnableActions
                )
            }
            .doOnNext {
                stateSubject.onNext(it)
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())

        // Unsubscribing from the returned stream also stops the model chain. The subject stays
        // alive for the next observeState call.
        return stateSubject.asObservable().doOnUnsubscribe {
            modelSubscription?.unsubscribe()
        }
    }

    override fun reset() {
        scheduleFilterEditorLogic.resetFilter(clubId)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun save() {
        scheduleFilterEditorLogic
            .applyFilter(clubId)
            .handleThreads()
            .doOnNext { value ->
                if (value) {
                    runViewAction { view?.onSaveSuccess() }
                }
            }
            .subscribe(PresenterRxObserver())
    }
}
