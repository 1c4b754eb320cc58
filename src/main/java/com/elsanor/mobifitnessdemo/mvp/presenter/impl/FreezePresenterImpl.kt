/*
 * Freezes a service kit for a number of days. It reports success or failure to the view and passes
 * any error on to the presenter's observer. isFreezing reads the stored subscription to tell
 * whether a freeze request is still running.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView

import rx.Observable
import rx.Subscription

class FreezePresenterImpl(
        private val purchaseLogic: PurchaseLogic,
        accountLogic: AccountLogic
) : BaseAppPresenter<FreezeView>(accountLogic), FreezePresenter {

    private var freezingSubscription: Subscription? = null

    override fun freeze(serviceId: String, days: Int, customerId: String) {
        // A non-positive day count is dropped silently: no request is made and the view is not
        // notified.
        if (days <= 0) return
        freezingSubscription = purchaseLogic.freezeServiceKit(customerId, serviceId, days)
                .handleThreads()
                .map { Pair<Boolean, Throwable?>(true, null) }
                .onErrorReturn { Pair(false, it) }
                .doOnNext {
                    runViewAction {
                        view?.onFreezeFinished(it.first)
                    }
                }
                // the view is notified first, then a caught error is passed on to the observer
                .flatMap { result ->
                    val error = result.second
                    if (error != null) Observable.error<Boolean>(error) else Observable.just(result.first)
                }
                .subscribe(PresenterRxObserver())
    }

    /**
     * False before the first freeze call. After that, it depends on whether the last request's
     * subscription has been unsubscribed.
     */
    override val isFreezing: Boolean get() {
        val subscription = freezingSubscription
        return subscription != null && !subscription.isUnsubscribed
    }

}
