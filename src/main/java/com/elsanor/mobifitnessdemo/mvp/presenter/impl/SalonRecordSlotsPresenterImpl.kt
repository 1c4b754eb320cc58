/*
 * Drives the salon slot picker by loading the available dates and then the slots for the chosen
 * day. It sorts those slots into morning, afternoon and evening lists using the franchise day
 * intervals. All state lives in one BehaviorSubject of Slots, which streams each change to the
 * attached view. getDates ends by calling setDate, which loads slots that
 * updateViewModelFromTimeList buckets, and setSlot and confirmSlot then finish the choice.
 * onViewAttached resets the model unless saveState ran since the last detach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SalonRecordSlotsPresenterImpl constructor(
    accountLogic: AccountLogic,
    private val franchisePrefs: FranchisePrefs,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordSlotsView>(accountLogic), SalonRecordSlotsPresenter {

    companion object {
        /**
         * Bucket for times that fall in no interval; updateViewModelFromTimeList never reads it,
         * so such slots are not shown.
         */
        private const val NONE = -1
        private const val MORNING = 1
        private const val AFTERNOON = 2
        private const val EVENING = 3
    }

    /**
     * Set by saveState and cleared on detach; it decides whether onViewAttached keeps the current
     * model.
     */
    private var useCacheData = false
    /**
     * Seeded with an empty Slots so the value is never null, which the model getter's !! relies
     * on.
     */
    private val modelSubject = BehaviorSubject.create<SalonRecordViewModel.Slots>(SalonRecordViewModel.Slots())
    private var modelSubscription: Subscription? = null
    private var loadSlotsSubscription: Subscription? = null
    /**
     * The defaults split the range 0–1440 at 720 and 1080; each interval falls back on its own
     * when the prefs lack it.
     */
    private lateinit var intervalMorning: DayInterval
    private lateinit var intervalAfternoon: DayInterval
    private lateinit var intervalEvening: DayInterval

    init {
        initDayIntervals()
    }

    private fun initDayIntervals() {
        val dayHours = franchisePrefs.dayHours

        intervalMorning = dayHours?.morning ?: DayInterval(0, 720)
        intervalAfternoon = dayHours?.afternoon ?: DayInterval(720, 1080)
        intervalEvening = dayHours?.evening ?: DayInterval(1080, 1440)
    }

    private val model: SalonRecordViewModel.Slots
        get() = modelSubject.value!!

    override fun onViewAttached() {
        super.onViewAttached()

        // Read again on each attach, so changed franchise prefs apply without building a new
        // presenter.
        initDayIntervals()

        if (!useCacheData) modelSubject.update { SalonRecordViewModel.Slots() }

        // The subject replays its current value on subscribe, so the view gets the current state
        // about 50 ms after attach and every later update.
        modelSubscription = modelSubject
            .delay(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { model ->
                view?.onDataLoaded(model)
            }
    }

    override fun onViewDetached() {
        super.onViewDetached()

        modelSubscription?.unsubscribe()
        modelSubscription = null

        // Cancelling an in-flight slot load fires its doOnUnsubscribe, which clears isLoading.
        loadSlotsSubscription?.unsubscribe()
        loadSlotsSubscription = null

        useCacheData = false
    }

    override fun saveState(): Bundle {
        useCacheData = true
        return super.saveState()
    }

    /**
     * Dates are cut to the start of the day, so the equality check in setDate matches them against
     * selectedDate.
     */
    override fun getDates() {
        salonRecordingLogic
            .getDates()
            .map { it.map { it.withTimeAtStartOfDay() } }
            .map { dates ->
                val model = model
                // keep the current selection while the selected date is still available
                if (dates.any { TimeUtils.isSameDay(it, model.selectedDate) }) {
                    model.copy(items = dates)
                } else {
                    // The selected date is gone, so a fresh Slots with only the date list drops
                    // the old slots and selection.
                    SalonRecordViewModel.Slots(items = dates)
                }
            }
            .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }
            .handleThreads()
            .doOnNext { model ->
                modelSubject.onNext(model)

                (model.selectedDate ?: model.items?.firstOrNull())?.let { date ->
                    setDate(date)
                }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun setDate(dateTime: DateTime) {
        val dateDayStart = dateTime.withTimeAtStartOfDay()

        // Skips only while a load for the same day is still running; a finished load for that day
        // is fetched again.
        if (dateDayStart == model.selectedDate && loadSlotsSubscription?.isUnsubscribed == false) {
            return
        }

        loadSlotsSubscription?.unsubscribe()

        val loadSlots = salonRecordingLogic
            .getSlots(dateDayStart)
            .doOnSubscribe {
                modelSubject.update {
                    // A previously picked slot survives only if it lies on the new day; otherwise
                    // the selection is cleared.
                    val slot = selectedSlot?.takeIf { TimeUtils.isSameDay(it, dateDayStart) }
                    copy(isLoading = true, selectedDate = dateDayStart, selectedSlot = slot)
                }
            }
            .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }
            .doOnNext { slotsTime ->
                updateViewModelFromTimeList(dateDayStart, slotsTime)
            }

        loadSlotsSubscription = loadSlots
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun updateViewModelFromTimeList(dateDayStart: DateTime, slotsTime: List<DateTime>) {
        // The selection is kept only if the exact time is among the returned slots.
        val selectedTime = model
            .selectedSlot
            ?.takeIf { it in slotsTime }

        val slotTimeMap = groupTimeList(dateDayStart, slotsTime)
        modelSubject.update {
            copy(
                morningSlots = slotTimeMap[MORNING].orEmpty(),
                afternoonSlots = slotTimeMap[AFTERNOON].orEmpty(),
                eveningSlots = slotTimeMap[EVENING].orEmpty(),
                selectedDate = dateDayStart,
                selectedSlot = selectedTime
            )
        }
    }

    private fun groupTimeList(dateDayStart: DateTime, slotsTime: List<DateTime>) =
        slotsTime
            .filter { TimeUtils.isSameDay(it, dateDayStart) }
            .sorted()
            .groupBy { time ->
                val ms = dateDayStart.withTime(time.hourOfDay, time.minuteOfHour, 0, 0).millis
                when {
                    intervalMorning.contains(ms) -> MORNING
                    intervalAfternoon.contains(ms) -> AFTERNOON
                    intervalEvening.contains(ms) -> EVENING
                    else -> NONE
                }
            }

    override fun setSlot(slotTime: DateTime) {
        modelSubject.update { copy(selectedSlot = slotTime) }
    }

    override fun confirmSlot() {
        // With no slot selected this does nothing; onSlotSelected runs once for each emission of
        // setSlot.
        model.selectedSlot?.let { selectedSlot ->
            salonRecordingLogic
                .setSlot(selectedSlot)
                .handleThreads()
                .doOnNext { view?.onSlotSelected() }
                .subscribe(PresenterRxObserver())
        }
    }

}
