/*
 * Drives the screen that lists a customer's recurring services. All display data sits in one
 * immutable state held by a BehaviorSubject, and every change replaces it through updateViewState.
 * While a view is attached, the newest state is pushed to it on the foreground scheduler. setData
 * stores the customer id and then loads, and a Refresh action reloads. Detaching stops state
 * delivery and the running request.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrents

import com.elsanor.mobifitnessdemo.dagger.NetModule
import javax.inject.Named
import javax.inject.Inject
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.RecurrentSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.utils.LogHelper
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import rx.Subscription

class UserRecurrentsPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    @Named(NetModule.FOREGROUND_SCHEDULER_RX3) private val foregroundScheduler: Scheduler,
) : BaseAppPresenter<UserRecurrentsView>(accountLogic), UserRecurrentsPresenter {

    companion object {
        private const val TAG = "UserRecurrentsPresenter"
    }

    private var loadDataSubscription: Subscription? = null
    private var requestDataDisposable: Disposable? = null
    /**
     * Seeded with a default state, so a view that attaches before setData still gets one, and
     * updateViewState has a value to copy from.
     */
    private val stateSubject: BehaviorSubject<UserRecurrentsViewState> = BehaviorSubject.createDefault(UserRecurrentsViewState())
    private val disposables = CompositeDisposable()

    override fun onViewAttached() {
        super.onViewAttached()
        // The subject replays its current state on subscribe. LATEST drops intermediate states if
        // they arrive faster than the foreground scheduler delivers them.
        disposables.addAll(
            stateSubject.toFlowable(BackpressureStrategy.LATEST)
                .observeOn(foregroundScheduler)
                .subscribe { state ->
                    view?.applyViewState(state)
                },
        )
    }

    override fun setData(customerId: String) {
        updateViewState {
            it.copy(customerId = customerId)
        }
        // loadData reads customerId back from the state, so the state must be updated first.
        loadData()
    }

    private fun updateViewState(updater: (UserRecurrentsViewState) -> UserRecurrentsViewState) {
        // Each update copies the latest state, so fields set by earlier updates, such as
        // customerId, are kept.
        val current = stateSubject.value ?: return
        stateSubject.onNext(updater(current))
    }

    private fun loadData(invalidate: Boolean = false) {
        // Without invalidate, an active request tracked by requestDataDisposable is left running;
        // Refresh passes true to skip this check.
        if (!invalidate && requestDataDisposable?.isDisposed == false) return

        requestDataDisposable?.dispose()
        val customerId = stateSubject.value?.customerId
        loadDataSubscription = purchaseLogic.getAllServices(customerId ?: "")
            .doOnSubscribe {
                // The loading flag is set on subscribe and cleared on unsubscribe or error. An
                // error also records the exception, and a later success replaces only items.
                updateViewState { state ->
                    state.copy(isLoading = true)
                }
            }
            .doOnUnsubscribe {
                updateViewState { state ->
                    state.copy(isLoading = false)
                }
            }
            .doOnError { e ->
                updateViewState { state ->
                    state.copy(isLoading = false, exception = e)
                }
            }
            .subscribe({ services ->
                updateViewState { state ->
                    state.copy(items = createItems(services))
                }
            }, { e ->
                LogHelper.w(TAG, "Exception on getting services", e)
            })
    }

    /**
     * Example: of three services where one has null recurrentSettings, two items result; a null
     * settings status becomes None.
     */
    internal fun createItems(allServices: List<ActiveService>): List<UserRecurrentsViewState.Item> {
        if (allServices.isEmpty()) return emptyList()
        val recurrentServices = allServices.filter { it.recurrentSettings != null }
        return recurrentServices.map { service ->
            UserRecurrentsViewState.Item(
                id = service.id,
                title = service.title,
                nextDate = service.recurrentSettings?.nextDate,
                endDate = service.endDate,
                status = service.recurrentSettings?.status ?: RecurrentSettings.Status.None
            )
        }
    }

    override fun onViewAction(action: UserRecurrentsViewAction) {
        when (action) {
            UserRecurrentsViewAction.Refresh -> {
                loadData(invalidate = true)
            }
        }
    }

    override fun onViewDetached() {
        // clear, unlike dispose, leaves the container usable for the next attach. Unsubscribing
        // then fires doOnUnsubscribe, so the kept state no longer shows loading.
        disposables.clear()
        loadDataSubscription?.unsubscribe()
        super.onViewDetached()
    }

}
