/*
 * Holds the reschedule screen's state in a BehaviorSubject that starts as EMPTY and replays its
 * latest value to the view. Commands go out on a separate buffered channel. observeState resets
 * the state when the id changes and reads the record template once. It also queues a "select_time"
 * command when the record has no slot time. reschedule() moves the status through "reschedule",
 * "success" or "error".
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonReschedulePresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRescheduleViewModel
import com.elsanor.mobifitnessdemo.utils.CommandObserver
import com.elsanor.mobifitnessdemo.utils.isZero
import org.joda.time.DateTime
import rx.Observable
import rx.subjects.BehaviorSubject

class SalonReschedulePresenterImpl(
        accountLogic: AccountLogic,
        private val salonRecordingLogic: SalonRecordingLogic)
    : BaseAppPresenter<MvpView>(accountLogic), SalonReschedulePresenter {

    private var paramId = ""
    private val commands = CommandObserver<Any>()
    private val viewModelSubject = BehaviorSubject.create(SalonRescheduleViewModel.EMPTY)

    override fun observeState(paramId: String): Observable<SalonRescheduleViewModel> {
        checkCommandsCache(paramId)
        // Without this reset, a new id would first replay the previous record's model.
        if (this.paramId != paramId) {
            viewModelSubject.onNext(SalonRescheduleViewModel.EMPTY)
        }
        this.paramId = paramId
        loadData()
        return viewModelSubject.asObservable()
    }

    private fun loadData() {
        // first() reads only the current template. The isEmpty check runs before onNext, so
        // "select_time" is sent only on the first load. That load must have no slot time, which
        // updateViewModel marks as DateTime(0). The model is pushed before the command.
        salonRecordingLogic.observeTemplate()
                .first()
                .map(::updateViewModel)
                .doOnNext { if (it.dateTime.isZero() && viewModelSubject.value.isEmpty()) run { viewModelSubject.onNext(it); commands.onNext("select_time") } else viewModelSubject.onNext(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Status goes to "reschedule" on subscribe, then "success" on each result or "error" with the
     * throwable.
     */
    override fun reschedule() {
        salonRecordingLogic.reschedule()
                .doOnSubscribe { viewModelSubject.update { copy(status = "reschedule") } }
                .doOnUnsubscribe { println("${this@SalonReschedulePresenterImpl::class.java.simpleName} reschedule doOnUnsubscribe") }
                .doOnNext { viewModelSubject.update { copy(status = "success") } }
                .doOnError { error -> viewModelSubject.update { copy(status = "error", error = error) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Starts from the current subject value and reads only the first record. A missing club,
     * record, staff or slot falls back to "", an empty list or DateTime(0). Status becomes
     * "ready_reschedule" and any earlier error is cleared.
     */
    internal fun updateViewModel(data: SalonRecordSummary): SalonRescheduleViewModel = with(data) {
        val record = records.firstOrNull()
        viewModelSubject.value.copy(
                clubTitle = club?.title.orEmpty(),
                logoUrl = club?.logo.orEmpty(),
                staffTitle = record?.staff?.title.orEmpty(),
                services = record?.services?.map { it.title }.orEmpty(),
                dateTime = record?.slotTime?.dateTime ?: DateTime(0),
                status = "ready_reschedule",
                error = null
        )
    }

    /**
     * Compares with the stored paramId, so it must run before observeState overwrites it. Called
     * with the same id again, it keeps the buffered commands.
     */
    private fun checkCommandsCache(id: String) {
        if (this.paramId != id) {
            commands.clearBuffer()
        }
    }

    override fun observeCommands(paramId: String): Observable<Any> {
        checkCommandsCache(paramId)
        return commands.observe()
    }

}
