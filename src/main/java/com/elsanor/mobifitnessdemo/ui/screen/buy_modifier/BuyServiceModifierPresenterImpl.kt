/*
 * Keeps the whole screen state in a BehaviorSubject and changes it only through updateViewState,
 * which builds a copy from the latest value. State and one-shot events reach the view on the
 * foreground scheduler. The money format and the ServiceModifierLogic model feed the state only
 * between onViewAttached and onViewDetached. A quantity change is written to ServiceModifierLogic
 * and returns to the state through its observe stream. Commit asks for payment properties and
 * emits a navigation event.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

import com.elsanor.mobifitnessdemo.dagger.NetModule
import javax.inject.Named
import javax.inject.Inject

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
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Presenter of the purchase of the modifier chosen in ServiceModifierLogic: it shows the modifier
 * with its quantity and price and hands the purchase to the payment form.
 */
class BuyServiceModifierPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val serviceModifierLogic: ServiceModifierLogic,
    private val countryLogic: CountryLogic,
    private val clubPrefs: ClubPrefs,
    @Named(NetModule.FOREGROUND_SCHEDULER_RX3) private val foregroundScheduler: Scheduler,
) : BaseAppPresenter<BuyServiceModifierView>(accountLogic),
    BuyServiceModifierPresenter {

    /**
     * The subject replays its latest state to each newly attached view. It is not reset on detach,
     * so a reattached view gets the last state at once.
     */
    private val stateSubject: BehaviorSubject<BuyServiceModifierViewState> =
        BehaviorSubject.createDefault(BuyServiceModifierViewState())
    /**
     * A PublishSubject replays nothing, so an event emitted while no view is subscribed is lost.
     */
    private val eventSubject: PublishSubject<BuyServiceModifierViewEvent> = PublishSubject.create()
    /**
     * On detach this is cleared, not disposed, so it can take new subscriptions on the next
     * attach.
     */
    private val disposables = CompositeDisposable()

    override fun onViewAttached() {
        super.onViewAttached()
        // The first two subscriptions push to the view. The last two only update the state, which
        // then reaches the view through the first. With LATEST, a view that falls behind gets only
        // the newest state.
        disposables.addAll(
            stateSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(foregroundScheduler)
                .subscribe { view?.applyViewState(it) },
            eventSubject
                .observeOn(foregroundScheduler)
                .subscribe { view?.onViewEvent(it) },
            countryLogic
                .getMoneyFormatForClubRx3(clubPrefs.id.toString())
                .subscribe { format -> updateViewState { it.copy(moneyFormat = format) } },
            serviceModifierLogic
                .observe()
                .subscribe { applyModelToViewState(it) }
        )
    }

    override fun onViewDetached() {
        disposables.clear()
        super.onViewDetached()
    }

    private fun updateViewState(function: (BuyServiceModifierViewState) -> BuyServiceModifierViewState) {
        // The subject is created with a default state, so a previous value is present to copy
        // from.
        val prev = stateSubject.value ?: return
        stateSubject.onNext(function(prev))
    }

    /**
     * A null selectedModifier leaves modifier and relatedService null. relatedService is the first
     * of the modifier's services whose id equals model.serviceId, or null if none does.
     */
    private fun applyModelToViewState(model: ServiceModifierModel) {
        val modifier = model.selectedModifier
        updateViewState { viewState ->
            viewState.copy(
                type = model.type,
                intentType = model.intentType,
                modifier = modifier,
                relatedService = modifier?.services?.firstOrNull { it.id == model.serviceId },
                quantity = model.modifierQuantity,
                totalPrice = model.getTotalPrice(),
            )
        }
    }

    override fun onViewAction(action: BuyServiceModifierViewAction) {
        when (action) {
            BuyServiceModifierViewAction.Decrement -> changeQuantity(-1)
            BuyServiceModifierViewAction.Increment -> changeQuantity(1)
            BuyServiceModifierViewAction.Commit -> commit()
        }
    }

    private fun changeQuantity(delta: Int) {
        // At least one modifier is bought.
        val quantity = (stateSubject.value?.quantity ?: 1) + delta
        if (quantity < 1) return
        disposables.add(
            serviceModifierLogic.setModifierQuantity(quantity)
                .subscribe({}, { LogHelper.w(TAG, "Exception on setting quantity", it) })
        )
    }

    private fun commit() {
        // The payment form is opened only once its arguments are stored.
        disposables.add(
            serviceModifierLogic.formPaymentProperties()
                .observeOn(foregroundScheduler)
                .subscribe({
                    // The event goes out on the foreground scheduler, and eventSubject switches to
                    // that scheduler again before calling the view.
                    eventSubject.onNext(BuyServiceModifierViewEvent.NavigateToPurchase(it))
                }, { e ->
                    view?.onError(e)
                })
        )
    }

    companion object {
        private const val TAG = "BuyServiceModifierPresenter"
    }
}
