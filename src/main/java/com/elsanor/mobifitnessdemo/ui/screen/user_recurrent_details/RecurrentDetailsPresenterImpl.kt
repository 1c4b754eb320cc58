/*
 * Shows the details of one recurring service purchase and lets the user cancel its recurrence.
 * Every state change goes through updateViewState, which copies the latest state held in a
 * BehaviorSubject. While a view is attached, that subject is rendered on the foreground scheduler,
 * and under backpressure only the newest state is kept. setData loads the service and the club's
 * money format together. cancelRecurrent reuses the id and customer id that setData stored in the
 * state. Detaching resets the state and disposes the subscriptions.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details

import com.elsanor.mobifitnessdemo.dagger.NetModule
import javax.inject.Named
import javax.inject.Inject
import com.elsanor.mobifitnessdemo.database.RecurrentSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.utils.LogHelper

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RecurrentDetailsPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    private val countryLogic: CountryLogic,
    @Named(NetModule.FOREGROUND_SCHEDULER_RX3) private val foregroundScheduler: Scheduler
) : BaseAppPresenter<RecurrentDetailsView>(accountLogic), RecurrentDetailsPresenter {

    companion object {
        private const val TAG = "UserRecurrentsPresenter"
    }

    private var requestDataDisposable: Disposable? = null
    private var cancelRecurrentDisposable: Disposable? = null

    /**
     * A BehaviorSubject replays its current value, so a view that subscribes on attach gets the
     * latest state at once.
     */
    private val stateSubject = BehaviorSubject
        .createDefault(RecurrentDetailsViewState())

    private val disposables = CompositeDisposable()

    override fun onViewAttached() {
        super.onViewAttached()

        disposables.addAll(
            stateSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(foregroundScheduler)
                .subscribe { view?.applyViewState(viewState = it) }
        )
    }

    /**
     * Disposing the previous request first keeps an older load from overwriting newer data. The
     * customer id is stored before loading because cancelRecurrent reads it back from the state.
     */
    override fun setData(id: String, customerId: String) {
        requestDataDisposable?.dispose()
        updateViewState { it.copy(customerId = customerId) }
        // combineLatest emits only after both sources have emitted, then again whenever either one
        // emits. Each emission overwrites the loaded fields.
        requestDataDisposable = Observable.combineLatest(
            purchaseLogic.getActiveServiceByIdRx3(customerId, id),
            countryLogic.getMoneyFormatForClubRx3(accountLogic.getSettingsFromCache().defaultClubId),
            { kit, moneyFormat -> kit to moneyFormat }
        )
            .doOnSubscribe { updateViewState { it.copy(isLoading = true) } }
            .doOnComplete { updateViewState { it.copy(isLoading = false) } }
            .doOnError { t -> updateViewState { it.copy(isLoading = false, exception = t) } }
            .subscribe(
                { (kit, moneyFormat) ->
                    updateViewState {
                        it.copy(
                            id = kit.id,
                            title = kit.title,
                            status = kit.recurrentSettings?.status ?: RecurrentSettings.Status.None,
                            price = kit.recurrentSettings?.price,
                            nextDate = kit.recurrentSettings?.nextDate,
                            endDate = kit.kitEndDate,
                            canBeCanceled = kit.recurrentSettings?.canBeCanceled ?: false,
                            moneyFormat = moneyFormat
                        )
                    }
                },
                { throwable -> updateViewState { it.copy(isLoading = false, exception = throwable) } }
            )
    }

    private inline fun updateViewState(function: (RecurrentDetailsViewState) -> RecurrentDetailsViewState) {
        // value is nullable in the RxJava API. The early return turns the update into a no-op in
        // that case instead of failing.
        val currentViewState = stateSubject.value ?: return
        stateSubject.onNext(function.invoke(currentViewState))
    }

    override fun onViewDetached() {
        // Resetting before clearing means a later attach starts from the default state rather than
        // the previous service.
        updateViewState { RecurrentDetailsViewState() }
        disposables.clear()
        requestDataDisposable?.dispose()
        cancelRecurrentDisposable?.dispose()
        super.onViewDetached()
    }

    override fun onViewAction(action: RecurrentDetailsViewAction) {
        if (action is RecurrentDetailsViewAction.Cancel) {
            cancelRecurrent()
        }
    }

    /**
     * Id and customer id are read from the state, so this depends on setData having loaded them
     * first.
     */
    private fun cancelRecurrent() {
        val id = stateSubject.value?.id ?: ""
        val customerId = stateSubject.value?.customerId ?: ""
        // After the cancel call succeeds, flatMap fetches the service again, so status and
        // canBeCanceled reflect the result of the cancellation.
        cancelRecurrentDisposable = purchaseLogic
            .cancelRecurrent(id = id, customerId = customerId)
            .doOnSubscribe { updateViewState { it.copy(isLoading = true) } }
            .flatMap { purchaseLogic.getActiveServiceByIdRx3(customerId, id) }
            .handleThreads()
            .subscribe(
                { kit ->
                    updateViewState {
                        // endDate and moneyFormat are not listed here, so copy keeps their values
                        // from the earlier load.
                        it.copy(
                            id = kit.id,
                            title = kit.title,
                            status = kit.recurrentSettings?.status ?: RecurrentSettings.Status.None,
                            price = kit.recurrentSettings?.price,
                            nextDate = kit.recurrentSettings?.nextDate,
                            canBeCanceled = kit.recurrentSettings?.canBeCanceled ?: false,
                            isLoading = false
                        )
                    }
                },
                { error ->
                    runViewAction { view?.onError(error) }
                    // The error is passed to the view as an action and also stored in the state,
                    // which stops loading, and then it is logged.
                    updateViewState { it.copy(exception = error, isLoading = false) }
                    LogHelper.printStackTrace(error)
                }
            )
    }
}
