/*
 * Builds the screen state for inviting friends: the referral promo code and the points a friend
 * invite earns. loadData zips account settings with points info into one PointsGettingViewState
 * and pushes it into modelSubject, which also carries the isLoading flag. The view gets states
 * only once onViewAttached subscribes, and because a BehaviorSubject replays its latest value, a
 * load that finished earlier is still delivered.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsGettingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsGettingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PointsGettingViewState
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class PointsGettingPresenterImpl @Inject constructor(accountLogic: AccountLogic) : BaseAppPresenter<PointsGettingView>(accountLogic),
    PointsGettingPresenter {

    private var modelSubscription: Subscription? = null
    private val modelSubject = BehaviorSubject.create(PointsGettingViewState())

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce collapses the quick loading-on, data, loading-off sequence into its
        // last state, so the view is not redrawn for each step.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { model -> view?.onDataLoaded(model) }
    }

    override fun loadData(loadPoints: Boolean) {
        val pointsInfo = when {
            // An empty list here makes pointsToGet fall back to 0.
            loadPoints -> accountLogic.getPointsInfo()
            else -> Observable.just(emptyList())
        }

        // Each zipped result replaces the whole state, so any field createViewModel does not set
        // takes its PointsGettingViewState default.
        Observable
            .zip(
                accountLogic.getSettingsDbFirst(),
                pointsInfo,
                ::createViewModel
            )
            .doOnNext(modelSubject::onNext)
            .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * Uses the first referral code, or null if there is none, and the credits of the first entry
     * coded "friend"; credits are truncated, so 150.7 becomes "150", and with no such entry the
     * result is "0".
     */
    private fun createViewModel(accountSettings: AccountSettings, pointsInfo: List<PointsInfo>): PointsGettingViewState {

        val promoCode = accountSettings.customer.referralCodes.firstOrNull()
        val pointsToGet = pointsInfo.firstOrNull { it.code == POINTS_FOR_FRIEND }?.credits ?: 0.0

        return PointsGettingViewState(
            promoCode = promoCode,
            pointsToGet = pointsToGet.toInt().toString()
        )
    }

    companion object {
        private const val POINTS_FOR_FRIEND = "friend"
    }
}
