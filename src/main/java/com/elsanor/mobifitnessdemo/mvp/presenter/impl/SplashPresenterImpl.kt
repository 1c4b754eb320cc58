/*
 * Decides which screen follows the splash. loadData records the launch and asks whether a
 * franchise must be chosen; only when none is needed does it run the launch updates, whose
 * InitChecksDto is widened to a nullable type so both branches agree. A null result stands for
 * choosing a franchise. onNext maps the three outcomes onto the view's navigation calls.
 * launchSubscription is the only state, and it keeps launches from overlapping.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.domain.model.dto.InitChecksDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView
import rx.Observable
import rx.Subscription

class SplashPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val launchPreparingLogic: LaunchPreparingLogic,
    private val appUsageLogic: AppUsageLogic,
    private val franchiseSelectionLogic: FranchiseSelectionLogic
) : BaseAppPresenter<SplashView>(accountLogic), SplashPresenter {

    /**
     * Kept only so loadData can see whether a launch is still running; it is checked through
     * isUnsubscribed and never reset.
     */
    private var launchSubscription: Subscription? = null

    override fun loadData() {
        // A launch already running is not started twice; after an error the view may call again.
        if (launchSubscription?.isUnsubscribed == false) return
        // Counted only when a launch really starts, since a call stopped by the guard above
        // returns earlier.
        appUsageLogic.appLaunched()
        // Without a chosen franchise there are no settings to load, so the user picks one first;
        // otherwise the franchise settings, design scheme and clubs are loaded before any screen.
        launchSubscription = franchiseSelectionLogic.selectIsNeeded()
            .flatMap { selectIsNeeded ->
                if (selectIsNeeded) Observable.just<InitChecksDto?>(null)
                else launchPreparingLogic.performLaunchUpdates().map<InitChecksDto?> { it }
            }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<InitChecksDto?>() {
                override fun onNext(t: InitChecksDto?) {
                    // Queued while the view is away, so the first screen opens once it is back.
                    runViewAction {
                        // The null case is tested first, which also lets t be used as non-null in
                        // the later branches.
                        when {
                            t == null -> view?.navigateToFranchiseSelection()
                            !t.defaultClubSet -> view?.navigateToClubSelection()
                            else -> {
                                view?.navigateToMain()
                                // Visits left to rate are asked about over the main screen.
                                if (t.preservationRequired) view?.navigateToVisitRating()
                            }
                        }
                    }
                }
            })
    }
}
