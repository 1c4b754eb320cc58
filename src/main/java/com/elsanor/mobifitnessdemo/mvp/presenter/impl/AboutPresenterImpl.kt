/*
 * Runs one cancellable timer that asks the view to show the test panel. startTimer arms the timer,
 * and stopTimer or detaching the view cancels it, so at most one timer is ever pending.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.toUiThread
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AboutView
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit

class AboutPresenterImpl(
    accountLogic: AccountLogic
) : BaseAppPresenter<AboutView>(accountLogic), AboutPresenter {

    /**
     * Set by startTimer and cleared by stopTimer. A timer that has already fired is not cleared,
     * so a non-null value does not prove a timer is still pending.
     */
    private var timerSubscription: Subscription? = null

    override fun onViewDetached() {
        // Cancels first, so a pending timer stops instead of firing after the view has gone.
        stopTimer()
        super.onViewDetached()
    }

    override fun startTimer() {
        // Drops any earlier timer, so repeated calls restart the delay instead of queuing several
        // panel openings.
        timerSubscription?.unsubscribe()
        // The test panel opens only if the logo is held for the whole delay.
        timerSubscription = Observable.timer(TEST_PANEL_DELAY_SECONDS, TimeUnit.SECONDS)
            .toUiThread()
            .subscribe { view?.showTestPanel() }
    }

    override fun stopTimer() {
        timerSubscription?.unsubscribe()
        timerSubscription = null
    }

    companion object {
        /**
         * Five seconds, passed to Observable.timer together with TimeUnit.SECONDS.
         */
        private const val TEST_PANEL_DELAY_SECONDS = 5L
    }
}
