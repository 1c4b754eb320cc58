/*
 * A presenter for choosing rent slots that keeps the whole screen state in one BehaviorSubject;
 * the attached view observes it, and each user action reads the current value, derives a new state
 * and pushes it back. On attach, the recent template supplies the minimum seance length and the
 * preselected slots, which are combined with the club's money format before the slots are loaded.
 * Clicking a slot regroups the selection by day and either extends or trims the contiguous runs on
 * the clicked day so that every run it keeps reaches the minimum length. commit passes the
 * selection to RentLogic and finishes the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.splitToIntervals
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectSlotsViewState

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Interval

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class RentSelectSlotsPresenterImpl @Inject constructor(
        accountLogic: AccountLogic,
        private val rentLogic: RentLogic,
        private val countryLogic: CountryLogic,
        private val clubPrefs: ClubPrefs
) : BaseAppPresenter<RentSelectSlotsView>(accountLogic), RentSelectSlotsPresenter {

    /**
     * A BehaviorSubject hands the latest state to a view that attaches again, and every handler
     * reads its value as the current state.
     */
    private val viewStateSubject = BehaviorSubject.create(RentSelectSlotsViewState())
    private var subscription: Subscription? = null
    /**
     * This subscription lasts for a single attach, while subscription tracks the slot load started
     * by setDate.
     */
    private var viewSubjectSub: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // onBackpressureLatest drops intermediate states when the view falls behind, since only
        // the newest state matters.
        viewSubjectSub = viewStateSubject.onBackpressureLatest().handleThreads().subscribe {
            view?.onDataLoaded(it)
        }
        // Runs on every attach, so the template and money format are fetched again each time.
        loadData()
    }

    private fun loadData() {
        val minSeanceLength = rentLogic.getRecentTemplate()
                .map { it: RentTemplate ->
                    val minSeanceLen = it.service?.seanceLength ?: 0
                    val selected = it.slots?.toSet().orEmpty()
                    RentSelectSlotsViewState(minLength = minSeanceLen,
                            selectedItems = selected)
                }
        val format = countryLogic.getMoneyFormatForClub(clubPrefs.id.toString())
        Observable.combineLatest(minSeanceLength, format, { state, s ->
            state.copy(moneyFormat = s)
        }).doOnNext { viewStateSubject.onNext(it) }
                .doOnNext { if (it.isStub) setDate(DateTime.now()) }
                .subscribe(PresenterRxObserver())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        subscription?.unsubscribe()
        viewSubjectSub?.unsubscribe()
    }

    override fun setDate(day: DateTime) {
        // While a load is still subscribed, setDate does nothing; a null or finished subscription
        // lets a new load start.
        if (subscription?.isUnsubscribed == false) return
        subscription = rentLogic.getSlotsList(day).doOnSubscribe {
            // The slot list is cleared and the stub flag set as soon as the load starts;
            // doOnUnsubscribe clears the flag again when it ends.
            viewStateSubject.update { copy(day = day, slots = emptyList(), isStub = true) }
        }.doOnUnsubscribe {
            viewStateSubject.update { copy(isStub = false) }
        }.doOnNext { slots ->
            viewStateSubject.update { copy(slots = slots) }
        }.subscribe(PresenterRxObserver())
    }

    override fun onSlotClicked(position: Int) {
        Observable.fromCallable {
            var viewState = viewStateSubject.value
            // A position outside the slot list leaves the selection unchanged.
            val changedItem = viewState.slots.getOrNull(position) ?: return@fromCallable viewState.selectedItems
            updateSelection(viewState.slots, viewState.selectedItems, changedItem, viewState.minLength)
        }.handleThreads()
                .subscribe { selectedItems -> viewStateSubject.update { copy(selectedItems = selectedItems) } }
    }

    override fun onShowDetailsClicked() {
        view?.showSlotDetailsDialog(viewStateSubject.value)
    }

    override fun clearInterval(interval: Interval) {
        Observable.fromCallable {
            val viewState = viewStateSubject.value
            val selectedItems = viewState.selectedItems
            val intervalItems = viewState.intervals[interval].orEmpty()
            // Only the slots stored for this interval are removed; an interval missing from the
            // map removes nothing.
            selectedItems - intervalItems.toSet()
        }.handleThreads()
                .subscribe {
                    val value = viewStateSubject.value
                    viewStateSubject.onNext(value.copy(selectedItems = it))
                }
    }

    private fun updateSelection(slots: List<RentTemplate.Slot>,
                                selected: Set<RentTemplate.Slot>,
                                changedItem: RentTemplate.Slot,
                                minLength: Int): Set<RentTemplate.Slot> {
        val newSelection = mutableSetOf<RentTemplate.Slot>()
        // The key true marks slots on other days, which are kept as they are; the key false marks
        // the clicked slot's day, matched on both year and day of year.
        val selectedByDays = selected.groupBy {
            !(it.dateTime.dayOfYear == changedItem.dateTime.dayOfYear
                    && it.dateTime.year == changedItem.dateTime.year)
        }
        newSelection.addAll(selectedByDays[true].orEmpty())
        val selectedByDay = selectedByDays[false].orEmpty()
        // A click on a slot that is already selected removes it; any other click adds it.
        val daySlotsUpdated = if (changedItem in selectedByDay) {
            excludeSlot(selectedByDay, changedItem, minLength)
        } else {
            includeSlot(slots, selectedByDay, changedItem, minLength)
        }
        newSelection.addAll(daySlotsUpdated)
        return newSelection.toSet()
    }

    private fun includeSlot(slots: List<RentTemplate.Slot>,
                            daySlots: List<RentTemplate.Slot>,
                            changedItem: RentTemplate.Slot,
                            minLength: Int): List<RentTemplate.Slot> {
        // The clicked slot joins the day's selection, sorted by time, before the selection is
        // split into runs.
        val selectedWithChangedItem = (daySlots + changedItem).sortedBy { it.dateTime }
        val selectedIntervals = selectedWithChangedItem.splitToIntervals()
        val allSlotsIntervals = slots.splitToIntervals()
        val result = mutableListOf<List<RentTemplate.Slot>>()
        selectedIntervals.forEach { (interval, intervalSlots) ->
            /*
             * Если интервал удовлетворяет условиям, то добавляем как есть
             * Если интервал короче minLength, то ищем в allSlotsIntervals интервал
             * длиной >= minLength, в который он попадает целиком, и добавляем
             * слоты, дополняющие его до minLength
             * ** если такой интервал не существует, то этот интервал отбрасывется
             * NB: результирующие интервалы могут повторяться
             */
            val value = if (interval.toDuration().standardMinutes < minLength) {
                // Example: with minLength 60, a 30-minute selected run that lies inside a
                // 120-minute free run is filled out to 60 minutes; if no run of 60 minutes or more
                // contains it, the run is dropped.
                allSlotsIntervals.entries.find {
                    it.key.contains(interval) && it.key.toDuration().standardMinutes >= minLength
                }?.let { fillInterval(interval, it.value, minLength) }
            } else {
                intervalSlots
            }
            value?.let { result.add(it) }
        }
        // Repeated slots collapse once updateSelection copies the result into a set.
        return result.flatten().sortedBy { it.dateTime }
    }

    private fun excludeSlot(slots: List<RentTemplate.Slot>, changedItem: RentTemplate.Slot, minLength: Int): List<RentTemplate.Slot> {
        val newSlots = slots - changedItem
        val splitToIntervals = newSlots.splitToIntervals()
        // Example: with 15-minute slots and minLength 60, removing the second slot of a one-hour
        // run leaves runs of 15 and 30 minutes, and both are deselected.
        val includedItems = splitToIntervals.filterKeys { it.toDuration().standardMinutes >= minLength }
        return includedItems.values.flatten().sortedBy { it.dateTime }
    }

    private fun fillInterval(interval: Interval, slots: List<RentTemplate.Slot>, minLength: Int): List<RentTemplate.Slot>? {
        // The window grows from the slot at the interval's start, first forward and then backward
        // once the end is reached. Example: 30-minute slots at 10:00, 10:30 and 11:00 with
        // minLength 60: a start at 10:30 yields 10:30 and 11:00, and a start at 11:00 also yields
        // 10:30 and 11:00.
        val startSlot = slots.indexOfFirst { it.dateTime == interval.start }
        if (startSlot == -1) return null
        var newStart = startSlot
        var newEnd = newStart + 1
        var newInterval = Interval(slots[newStart].dateTime,
                Duration.standardMinutes(slots[newStart].length.toLong()))
        while (newInterval.toDuration().standardMinutes < minLength) {
            if (newEnd <= slots.lastIndex) {
                newInterval = moveEnd(newInterval, slots[newEnd].length)
                newEnd++
            } else if (newStart > 0) {
                newStart--
                newInterval = moveStart(newInterval, -slots[newStart].length)
            } else {
                // The whole run is used up and still falls short, so the caller drops the
                // interval.
                return null
            }
        }
        // newEnd is one past the last included slot, which matches the exclusive end of subList.
        return slots.subList(newStart, newEnd)
    }

    override fun clearAll() {
        viewStateSubject.update { copy(selectedItems = emptySet()) }
    }

    override fun commit() {
        // The view is finished only after setSlots emits.
        rentLogic.setSlots(viewStateSubject.value.selectedItems.toList())
                .handleThreads()
                .doOnNext { view?.finishWithResult(true) }
                .subscribe(PresenterRxObserver())
    }

    private fun moveStart(interval: Interval, minutes: Int): Interval {
        // Negative minutes move the start earlier, which is how fillInterval grows the window
        // backward.
        return interval.withStart(interval.start.plusMinutes(minutes))
    }

    private fun moveEnd(interval: Interval, minutes: Int): Interval {
        return interval.withEnd(interval.end.plusMinutes(minutes))
    }
}
