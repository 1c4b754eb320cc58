/*
 * Drives a screen that lists service modifiers for the user to pick. Attaching the view subscribes
 * it to state and event subjects on the foreground scheduler, tracks the club's money format and
 * the modifier model stream, then starts a load. Every state change copies the current state, and
 * the view only ever sees the latest one. The list itself arrives through
 * serviceModifierLogic.observe(); the load request only logs its result or records an error.
 * Selecting a modifier navigates onward once the selection succeeds.
 */
package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier

import com.elsanor.mobifitnessdemo.dagger.NetModule
import javax.inject.Named
import javax.inject.Inject

import com.elsanor.mobifitnessdemo.domain.model.dto.ServiceModifier
import com.elsanor.mobifitnessdemo.domain.model.entity.ServiceModifierModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.utils.LogHelper
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ChooseServiceModifierPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val serviceModifierLogic: ServiceModifierLogic,
    private val countryLogic: CountryLogic,
    private val clubPrefs: ClubPrefs,
    @Named(NetModule.FOREGROUND_SCHEDULER_RX3) private val foregroundScheduler: Scheduler,
) : BaseAppPresenter<ChooseServiceModifierView>(accountLogic),
    ChooseServiceModifierPresenter {

    /**
     * Kept outside disposables, so it is replaced only by the next loadData call.
     */
    private var requestDataDisposable: Disposable? = null
    /**
     * Because it replays its last value, a view that attaches again gets the current state as soon
     * as it subscribes.
     */
    private val stateSubject: BehaviorSubject<ChooseServiceModifierViewState> = BehaviorSubject.createDefault(ChooseServiceModifierViewState())
    /**
     * Events sent while no view is subscribed are dropped, not replayed.
     */
    private val eventSubject: PublishSubject<ChooseServiceModifierViewEvent> = PublishSubject.create()
    private val disposables = CompositeDisposable()

    override fun onViewAttached() {
        super.onViewAttached()

        // LATEST means that if the view falls behind, states in between are skipped and only the
        // newest is applied.
        disposables.addAll(stateSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(foregroundScheduler)
            .subscribe { view?.applyViewState(it) },
            eventSubject
                .observeOn(foregroundScheduler)
                .subscribe { view?.onViewEvent(it) },
            countryLogic
                .getMoneyFormatForClubRx3(clubPrefs.id.toString())
                .doOnNext { updateViewState { viewState -> viewState.copy(moneyFormat = it) } }
                .subscribe({}, { LogHelper.w(TAG, "Exception on getting money format", it) }),
            serviceModifierLogic
                .observe()
                .subscribe { applyModelToViewState(it) }
        )

        // Runs after the observe() subscription is in place, so models produced by this load reach
        // the view state.
        loadData()
    }

    private fun updateViewState(function: (ChooseServiceModifierViewState) -> ChooseServiceModifierViewState) {
        // The subject starts with a default, so the early return only guards the nullable type.
        val prev = stateSubject.value ?: return
        stateSubject.onNext(function(prev))
    }

    /**
     * The check is true when nothing has been requested yet or the last request is done, and false
     * while one is still running.
     */
    private fun loadData(force: Boolean = false) {
        // Without force, a request that is still running is left alone
        if (force || requestDataDisposable?.isDisposed != false) {
            requestDataDisposable?.dispose()
            // Only the list size is logged here; the items reach the view state through the
            // observe() subscription.
            requestDataDisposable = serviceModifierLogic.getAvailableModifiers()
                .doOnError { t -> updateViewState { it.copy(isLoading = false, exception = t) } }
                .subscribe({
                    LogHelper.i(TAG, "Received ${it.size} modifiers for choice")
                }, {
                    LogHelper.w(TAG, "Exception on getting modifiers", it)
                })
        }
    }

    /**
     * The screen shows loading while the model has no list, and each new model clears any earlier
     * error.
     */
    private fun applyModelToViewState(model: ServiceModifierModel) {
        updateViewState { viewState ->
            val availableModifiers = model.availableModifiers
            viewState.copy(
                items = createItems(availableModifiers),
                type = model.type,
                isLoading = availableModifiers == null,
                exception = null,
            )
        }
    }

    /**
     * Returns an empty list for null or empty input; each modifier becomes an Item built from its
     * id, title and price.
     */
    internal fun createItems(list: List<ServiceModifier>?): List<ChooseServiceModifierViewState.Item> {
        if (list.isNullOrEmpty()) {
            return emptyList()
        }

        return list.map { ChooseServiceModifierViewState.Item(it.id, it.title, it.price) }
    }

    override fun onViewDetached() {
        // clear() disposes the subscriptions but keeps the container usable for the next attach.
        disposables.clear()
        super.onViewDetached()
    }

    override fun onViewAction(action: ChooseServiceModifierViewAction) {
        when (action) {
            is ChooseServiceModifierViewAction.Refresh -> loadData(force = true)
            is ChooseServiceModifierViewAction.Select -> selectModifier(action.id)
        }
    }

    /**
     * Added to disposables, so detaching cancels a pending selection; on failure the error is only
     * logged.
     */
    private fun selectModifier(id: String) {
        disposables.add(
            serviceModifierLogic.selectModifier(id)
                .observeOn(foregroundScheduler)
                .subscribe({
                    eventSubject.onNext(ChooseServiceModifierViewEvent.NavigateToBuyModifier)
                }, {
                    LogHelper.w(TAG, "Exception on selecting modifier", it)
                })
        )
    }

    companion object {
        private const val TAG = "ChooseServiceModifierPresenter"
    }
}
