/*
 * Shows a club's salon booking history by loading the money format, the upcoming bookings and the
 * past bookings into fields, then sending a newly built view model to the view each time
 * dataChangedSubject emits. Attaching subscribes to that subject through a 50 ms debounce and
 * starts a load; detaching drops the subscription. A load or booking action does nothing useful
 * until setClub gives a non-blank club id. Cancelling a booking reloads the lists, while repeat
 * and reschedule only notify the view once their calls finish.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonBookingService
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import org.joda.time.DateTime
import org.joda.time.Period
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SalonRecordHistoryPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) :
    BaseAppPresenter<SalonRecordHistoryView>(accountLogic),
    SalonRecordHistoryPresenter {

    /**
     * Set to false only in saveState and back to true on detach; while it is true, createViewModel
     * may choose to show past bookings first.
     */
    private var firstAttachForView = true

    private var clubId = ""
    private var moneyFormat: MoneyFormat? = null
    private var recordsPast: List<SalonBooking> = emptyList()
    private var recordsUpcoming: List<SalonBooking> = emptyList()

    private var dataChangedSubscription: Subscription? = null
    private var loadDataSubscription: Subscription? = null

    /**
     * Starts with a value, so a new subscriber gets an emission at once; the Boolean is never
     * read, and each emission only means "rebuild the view model from the fields".
     */
    private val dataChangedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(false)

    override fun onViewDetached() {
        super.onViewDetached()
        firstAttachForView = true
        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The debounce merges the notifications from getData's subscribe and unsubscribe steps
        // into fewer rebuilds; the view model reads the fields when the emission is handled.
        dataChangedSubscription =
            dataChangedSubject.debounce(50, TimeUnit.MILLISECONDS).map { createViewModel() }
                .handleThreads()
                .doOnNext { view?.onDataLoaded(it) }
                .subscribe(PresenterRxObserver())
        getData()
    }

    /**
     * For example, no upcoming bookings, two past ones and a first attach give displayPastFirst
     * true. Bookings with a zero-millis start are dropped, past ones are sorted newest first and
     * upcoming ones oldest first, and only upcoming items can allow rescheduling.
     */
    private fun createViewModel() = SalonRecordHistoryViewModel(
        isLoading = loadDataSubscription != null,
        displayPastFirst = firstAttachForView && recordsUpcoming.isEmpty() && recordsPast.isNotEmpty(),
        moneyFormat = moneyFormat,

        itemsPast = recordsPast.filter { it.startDate.millis != 0L }.sortedByDescending { it.startDate }
            .map { mapRecordItem(it, showDetails = false) },
        itemsUpcoming = recordsUpcoming.filter { it.startDate.millis != 0L }
            .sortedBy { it.startDate }
            .map { mapRecordItem(it, showDetails = true) }
    )

    private fun mapRecordItem(
        record: SalonBooking,
        showDetails: Boolean = false
    ): SalonRecordHistoryViewModel.Item {
        // true when the booking involves at most one distinct staff member
        fun salonStaffCount(): Boolean {
            // Blank staff ids are skipped before counting, so ids "a" and "a" give a set of size 1
            // (true), and so does a booking with no staff ids at all.
            return record.services
                .mapNotNull { it.staffId.takeIfNotBlank() }
                .toSet().size <= 1
        }
        return SalonRecordHistoryViewModel.Item(
            id = record.id,
            staffName = record.services
                .filter { it.staffName.isNotBlank() }
                .joinToString(separator = ", ") { it.staffFullName },
            services = record.services.filter { it.serviceName.isNotBlank() }.map { it.serviceName },
            salonName = record.salonName,
            price = record.sum,
            start = record.startDate,
            duration = record.services.getTimeDuration(),
            rescheduleEnabled = showDetails && salonStaffCount()
        )
    }

    // minutes between the earliest service start and the latest service end
    private fun List<SalonBookingService>.getTimeDuration(): Int {
        // Each bound ignores zero-millis dates; for example, services from 10:00 to 10:30 and from
        // 10:30 to 11:15 give 75.
        if (isEmpty()) {
            return 0
        }
        return getTimeDuration(
            timeStart = filter { it.startDate.millis != 0L }
                .map { it.startDate }.minOrNull(),
            timeEnd = filter { it.endDate.millis != 0L }
                .map { it.endDate }.maxOrNull()
        )
    }

    private fun getTimeDuration(timeStart: DateTime?, timeEnd: DateTime?): Int {
        // Returns 0 when either bound is missing, such as when every service has a zero-millis
        // date.
        return if (timeStart != null && timeEnd != null) {
            Period(timeStart, timeEnd).toStandardMinutes().minutes
        } else {
            0
        }
    }


    override fun getData() {
        // A non-null subscription means a load is running; createViewModel also reads this field
        // as the isLoading flag.
        if (loadDataSubscription != null) {
            return
        }
        if (clubId.isBlank()) {
            // With no club there is nothing to load, but the view still gets a model built from
            // the current fields.
            dataChangedSubject.onNext(true)
            return
        }
        // flatMap runs the three loaders together; each one turns its error into false, so one
        // failure does not stop the others, and all combines the results. doOnUnsubscribe clears
        // the field before emitting, so the rebuilt model shows isLoading false.
        loadDataSubscription = Observable.just(
            listOf(
                ::loadMoneyFormat,
                ::getUpcomingRecords,
                ::getPastRecords
            )
        ).flatMapIterable { observables -> observables }
            .flatMap { it() }
            .all { it }.doOnSubscribe {
                dataChangedSubject.onNext(true)
            }.doOnUnsubscribe {
                loadDataSubscription = null
                dataChangedSubject.onNext(true)
            }
            .subscribe(PresenterRxObserver())
    }


    private fun loadMoneyFormat(): Observable<Boolean> {
        return countryLogic
            .getMoneyFormatForClub(clubId).handleThreads()
            .doOnNext { moneyFormat = it }.map { true }.onErrorReturn {
                // The error is passed to the view and mapped to false, which ends this branch
                // without ending the combined load.
                view?.onError(it)
                false
            }
    }


    private fun getUpcomingRecords(): Observable<Boolean> {
        return salonRecordingLogic.getUpcomingBookings(clubId)
            .handleThreads().doOnNext { recordsUpcoming = it }.map { true }.onErrorReturn {
                view?.onError(it)
                false
            }
    }


    private fun getPastRecords(): Observable<Boolean> {
        return salonRecordingLogic.getHistoryBookings(clubId)
            .handleThreads().doOnNext { recordsPast = it }.map { true }.onErrorReturn {
                view?.onError(it)
                false
            }
    }


    override fun setClub(id: String) {
        // The same id is ignored so that it does not reload; a new id clears the old club's lists
        // before loading.
        if (clubId == id) {
            return
        }
        clubId = id
        recordsPast = emptyList()
        recordsUpcoming = emptyList()
        getData()
    }


    override fun deleteRecord(id: String) {
        if (clubId.isBlank()) {
            return
        }
        salonRecordingLogic
            .cancelReserve(clubId, id)
            .handleThreads()
            .doOnCompleted {
                // Reloads after the cancellation completes, so the view's lists are fetched again
                // for the current club.
                getData()
            }
            .subscribe(PresenterRxObserver())
    }


    override fun repeatRecord(id: String) {
        if (clubId.isBlank()) {
            return
        }
        salonRecordingLogic.repeatRecord(clubId, id).handleThreads().doOnCompleted {
            view?.onRepeatRecordPrepared()
        }.subscribe(PresenterRxObserver())
    }


    override fun rescheduleRecord(id: String) {
        if (clubId.isBlank()) {
            return
        }
        salonRecordingLogic
            .prepareForReschedule(clubId, id).handleThreads()
            .doOnNext { view?.navigateToReschedule("$clubId:$id") }
            .subscribe(PresenterRxObserver())
    }


    override fun saveState(): Bundle {
        // Clears the first-attach flag, so displayPastFirst stays false until the next detach sets
        // it back.
        firstAttachForView = false
        return super.saveState()
    }
}
