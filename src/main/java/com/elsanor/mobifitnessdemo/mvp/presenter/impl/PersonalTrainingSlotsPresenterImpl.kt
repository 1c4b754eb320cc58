/*
 * Drives the slot picker for personal training: a list of offered days and, for the selected day,
 * the free start times split into morning, afternoon and evening. All state lives in one
 * BehaviorSubject of PersonalTrainingViewModel.Slots, which every method changes through update.
 * While a view is attached, that subject is debounced by 50 ms and pushed to it. getDates loads
 * the days and picks one, which triggers getSlots, and commitSlot sends the chosen time to
 * PersonalTrainingLogic.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class PersonalTrainingSlotsPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic,
    private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<PersonalTrainingSlotsView>(accountLogic), PersonalTrainingSlotsPresenter {

    /**
     * The subject starts at Slots.EMPTY, so model always has a value and a view attached before
     * any load gets the empty state.
     */
    private val modelSubject = BehaviorSubject.create(PersonalTrainingViewModel.Slots.EMPTY)
    private var modelSubscription: Subscription? = null
    /**
     * Handle of the running slot request; getSlots cancels it before starting another, and
     * detaching the view cancels it too.
     */
    private var loadSlotsSubscription: Subscription? = null

    private val model: PersonalTrainingViewModel.Slots
        get() = modelSubject.value

    override fun onViewAttached() {
        super.onViewAttached()
        // The debounce folds the several updates of one load, such as the loading flags and the
        // slot lists, into a single view update when they come within 50 ms of each other.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Detaching stops both the view updates and any slot request in flight, while the subject
        // keeps its state for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
        loadSlotsSubscription?.unsubscribe()
        loadSlotsSubscription = null
    }

    override fun getDates() {
        // isDatesLoading is set on subscribe and cleared on unsubscribe, which happens on
        // completion, error or cancellation alike.
        trainingLogic.getDates()
            .map { dates -> dates.map { it.withTimeAtStartOfDay() } }
            .doOnSubscribe { modelSubject.update { it.copy(isDatesLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it.copy(isDatesLoading = false) } }
            .handleThreads()
            .doOnNext { dates ->
                // The selected day is kept while it is still offered, otherwise the first one is
                // taken; with no days at all the view tells the user so.
                val selectedDate = model.selectedDate?.takeIf { selected -> dates.any { TimeUtils.isSameDay(it, selected) } }
                    ?: dates.firstOrNull()
                // For example, if the selected day is still among the new days it stays selected;
                // if the new list is empty, noDatesAlert becomes true and selectedDate is null.
                modelSubject.update { it.copy(dates = dates, noDatesAlert = dates.isEmpty()) }
                // With no days there is no slot request, and the slots already in the model are
                // left as they were.
                selectedDate?.let { getSlots(it) }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun getSlots(day: DateTime) {
        // Normalising to midnight makes two requests for the same day equal under the DateTime
        // comparison in the repeat check.
        val dayStart = day.withTimeAtStartOfDay()
        // A repeated request for the day already loading is ignored.
        if (dayStart == model.selectedDate && loadSlotsSubscription?.isUnsubscribed == false) return
        // Only one request runs at a time, so slots of an earlier day cannot replace later ones.
        loadSlotsSubscription?.unsubscribe()
        // doOnSubscribe sets selectedDate as soon as the request starts, so the repeat check above
        // sees this day while the request is still loading.
        loadSlotsSubscription = trainingLogic.getSlots(dayStart)
            .doOnSubscribe {
                modelSubject.update {
                    // A slot chosen on a different day is cleared when switching days, and one on
                    // the same day is kept.
                    val slot = it.selectedSlot?.takeIf { slot -> TimeUtils.isSameDay(slot, dayStart) }
                    it.copy(isSlotsLoading = true, selectedDate = dayStart, selectedSlot = slot)
                }
            }
            .doOnUnsubscribe { modelSubject.update { it.copy(isSlotsLoading = false) } }
            .doOnNext { slots -> updateSlots(dayStart, slots) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun updateSlots(dayStart: DateTime, slots: List<SlotTime>) {
        // dayHours may be null, and then each missing interval falls back to the fixed bounds
        // below.
        val dayHours = franchisePrefs.dayHours
        // Fallback bounds are minutes from midnight: 720 is 12:00 and 1080 is 18:00.
        val morning = dayHours?.morning ?: DayInterval(0, 720)
        val afternoon = dayHours?.afternoon ?: DayInterval(720, 1080)
        val evening = dayHours?.evening ?: DayInterval(1080, 1440)
        // Only times on the requested day are kept, sorted in ascending order, so each part lists
        // its slots in time order.
        val times = slots.map { it.dateTime }.filter { TimeUtils.isSameDay(it, dayStart) }.sorted()
        // Each time goes to the first interval that contains it, checked in the order morning,
        // afternoon, evening. A time contained in none of them is left out, and overlapping
        // intervals never show a slot twice.
        modelSubject.update {
            it.copy(
                morningSlots = times.filter { time -> morning.contains(time.millis) },
                afternoonSlots = times.filter { time -> !morning.contains(time.millis) && afternoon.contains(time.millis) },
                eveningSlots = times.filter { time ->
                    !morning.contains(time.millis) && !afternoon.contains(time.millis) && evening.contains(time.millis)
                },
                selectedDate = dayStart,
                // A chosen slot stays only if the server still offers that time.
                selectedSlot = it.selectedSlot?.takeIf { slot -> slot in times }
            )
        }
    }

    override fun selectSlot(dateTime: DateTime) {
        // Selecting a slot only changes the model; nothing reaches the server until commitSlot is
        // called.
        modelSubject.update { it.copy(selectedSlot = dateTime) }
    }

    override fun commitSlot() {
        // Without a chosen slot there is nothing to commit.
        val selectedSlot = model.selectedSlot ?: return
        // The view hears about success only through onNext, while an error goes to the base
        // observer and the model is left unchanged.
        trainingLogic.setSlot(selectedSlot)
            .handleThreads()
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    runViewAction { view?.onSlotSelected() }
                }
            })
    }
}
