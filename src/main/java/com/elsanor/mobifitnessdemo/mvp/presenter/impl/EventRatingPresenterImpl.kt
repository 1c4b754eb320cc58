/*
 * Drives an event rating screen whose state lives in one BehaviorSubject of view models. Every
 * load, rating, comment and confirm step writes a changed copy of that model, and an attached view
 * receives the debounced stream. loadData takes events from a database stub or from
 * eventRatingLogic, picks one, and resets rating and comment when the chosen event changes.
 * confirm sends the rating and then reloads, postpone defers the event and closes the screen as
 * canceled, and an empty event list closes it as success. Model changes reach the view only
 * between onViewAttached and onViewDetached.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.EventRatingViewModel
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrDefault
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class EventRatingPresenterImpl(accountLogic: AccountLogic, private val eventRatingLogic: EventRatingLogic,
                               private val franchisePrefs: FranchisePrefs,
                               private val pinnableInfoSender : PinnableInfoSender) : BaseBlockingPresenter<EventRatingView>(accountLogic), EventRatingPresenter {

    /**
     * Starting from EMPTY means model always has a value, and each update copies the previous
     * model, so untouched fields keep their state.
     */
    private val modelSubject = BehaviorSubject.create(EventRatingViewModel.EMPTY)

    private var modelSubscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges bursts into one onDataLoaded call with the latest model, such
        // as the confirm flag change and a new event arriving close together.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS).handleThreads().subscribe { model -> view?.onDataLoaded(model) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // The subject keeps its last value after unsubscribing, so the next attach delivers the
        // current model first.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun loadData() {
        // When the stub flag is set, a single stub event from the database replaces the events
        // from eventRatingLogic.
        val eventsObservable = if (DatabaseUtils.getNeedToShowRatingStub()) Observable.just(DatabaseUtils.getNearestHistoryEventForRatingStub()) else eventRatingLogic.getEvents()
        // Confirm is disabled while the events stream is subscribed, and enabled again when it
        // ends or is unsubscribed.
        val observable = eventsObservable.map(::updateViewModel).doOnSubscribe { modelSubject.update { it.copy(isConfirmEnabled = false) } }.
                doOnUnsubscribe { modelSubject.update { it.copy(isConfirmEnabled = true) } }
        observable.handleThreads().subscribe(PresenterRxObserver())
    }

    // Keeps the currently shown event if still present, otherwise takes the one with the lowest customer id
    private fun updateViewModel(events: List<HistoryEventRating>): Boolean {
        val model = model
        // An empty list falls back to a new HistoryEventRating, so the model gets blank fields
        // before finish runs below.
        val eventRating = events.firstOrNull { it.id == model.id } ?: events.minByOrNull { it.customerId } ?: HistoryEventRating()
        val eventIdChanged = model.id != eventRating.id
        val id = eventRating.id.orEmpty()
        val franchisePrefs = franchisePrefs
        val ratingSystem = franchisePrefs.ratingSystem
        val eventTitle = eventRating.eventTitle.orEmpty()
        val eventAssistant = eventRating.eventAssistant.orEmpty()
        val startTime = eventRating.startDate.parseDateTimeOrDefault()
        // A change of event resets rating to -1 and clears the comment. If the id stays the same,
        // the user's rating and comment are kept across a reload.
        val rating = if (eventIdChanged) -1 else model.rating
        val comment = if (eventIdChanged) "" else model.comment
        modelSubject.onNext(model.copy(id = id, title = eventTitle, assistant = eventAssistant, comment = comment,
                startDate = startTime, ratingSystem = ratingSystem, rating = rating))
        // An empty list finishes the screen as success. Otherwise the chosen event's customerId is
        // passed on to pinnableInfoSender.
        if (events.isEmpty()) finish() else {
            putCustomerInfo(eventRating.customerId)
        }
        // The value only satisfies map, and the observer receives true for each emitted list.
        return true
    }

    private fun putCustomerInfo(customerInfo: String) {
        // Blank values are never sent.
        if (customerInfo.isNotBlank()) pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerInfo))
    }


    private val model: EventRatingViewModel
        get() = modelSubject.value

    override fun setRating(rating: Int) {
        // Equal values are skipped so that an identical model is not pushed through the stream
        // again.
        if (model.rating != rating) modelSubject.update { it.copy(rating = rating) }
    }

    override fun setComment(comment: String) {
        if (model.comment != comment) modelSubject.update { it.copy(comment = comment) }
    }

    override fun confirm() {
        val model = model
        // Ignores taps while a load or rate call is subscribed, which also blocks a second rate
        // before the first completes.
        if (!model.isConfirmEnabled) return
        // Each emission of rate starts a fresh loadData, whose updateViewModel picks the next
        // event or finishes on an empty list.
        val observable = eventRatingLogic.rate(model.id, model.rating, model.comment).doOnNext { loadData() }.
                doOnSubscribe { this.modelSubject.update { it.copy(isConfirmEnabled = false) } }.
                doOnUnsubscribe { this.modelSubject.update { it.copy(isConfirmEnabled = true) } }
        observable.handleThreads().subscribe(PresenterRxObserver())
    }

    override fun postpone() {
        val id = model.id
        // Nothing is postponed while no event id is loaded.
        if (id.isBlank()) return
        val observable = eventRatingLogic.postpone(id).handleThreads()
        // Once the postpone call emits, finish(true) closes the view as canceled.
        observable.doOnNext { finish(true) }.subscribe(PresenterRxObserver())
    }

    private fun finish(canceled: Boolean = false) {
        // Wrapping the flag in an observable sends the view call through handleThreads and
        // runViewAction, so the view is not called directly.
        val observable = Observable.just(canceled).handleThreads()
        observable.doOnNext { runViewAction { if (it) view?.finishWithCanceled() else view?.finishWithSuccess() } }.
                subscribe(PresenterRxObserver())
    }

}
