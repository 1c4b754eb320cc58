/*
 * Loads account settings, turns them into referral codes and keeps them, with a loading flag, in a
 * BehaviorSubject view state that is rendered on the main thread. Attaching subscribes the view
 * and then starts a load. Detaching cancels both subscriptions. Selecting a code reads it by
 * position from the current state.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ReferralCodeListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ReferralCodeListView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PromoCodeListViewState
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class ReferralCodeListPresenterImpl @Inject constructor(accountLogic: AccountLogic) :
        BaseAppPresenter<ReferralCodeListView>(accountLogic), ReferralCodeListPresenter {
    private val viewSubject = BehaviorSubject.create(PromoCodeListViewState())
    private var viewSubjectSub: Subscription? = null
    private var subscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // If rendering falls behind, onBackpressureLatest drops older states and delivers only the
        // newest.
        viewSubjectSub = viewSubject.onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view?.onDataLoaded(it) }
        // The load starts after the view subscription exists, so the view receives the isLoading
        // state.
        loadData()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Cancelling an active load fires doOnUnsubscribe, which clears isLoading.
        subscription?.unsubscribe()
        viewSubjectSub?.unsubscribe()
    }

    override fun loadData() {
        // Only one load runs at a time. After it completes, errors or is cancelled, the
        // subscription counts as unsubscribed and a new load is allowed.
        if (subscription == null || subscription!!.isUnsubscribed) {
            subscription = accountLogic.getAccountSettings()
                    .map { it.toReferralCodes() }
                    .doOnUnsubscribe { viewSubject.update { it.copy(isLoading = false) } }
                    .doOnSubscribe { viewSubject.update { it.copy(isLoading = true) } }
                    .handleThreads()
                    .doOnNext(this::updateViewState)
                    .subscribe(PresenterRxObserver())
        }
    }

    override fun onReferralCodeSelected(position: Int) {
        // position must index the current items, otherwise the lookup throws.
        view?.navigateToGetPoint((viewSubject.value.items[position] as ReferralCode).code)
    }

    private fun updateViewState(items: List<ReferralCode>) {
        viewSubject.update { it.copy(items = items) }
    }
}
