/*
 * Turns account settings and the franchise's status levels into the PointsViewModel for the
 * loyalty points screen. observeState hands out stateSubject and starts a load whenever it is
 * subscribed to, and loadData folds each settings value into the current state through update.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.LoyaltyMode
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.Status
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PointsViewModel
import rx.subjects.BehaviorSubject

class PointsPresenterImpl(accountLogic: AccountLogic,
                          private val franchisePrefs: FranchisePrefs,
) : BaseBlockingPresenter<PointsView>(accountLogic), PointsPresenter {

    private val stateSubject = BehaviorSubject.create(PointsViewModel.EMPTY)

    /**
     * Each new subscriber triggers a fresh load, and the BehaviorSubject first gives it EMPTY or
     * the latest state.
     */
    override fun observeState() = stateSubject.asObservable().doOnSubscribe { loadData() }

    private fun loadData() {
        accountLogic.getSettingsDbFirst()
            .doOnNext { settings -> stateSubject.update { updateViewModel(it, settings) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(model: PointsViewModel, settings: AccountSettings): PointsViewModel {
        val statuses = franchisePrefs.statuses
        franchisePrefs.loyaltyMode
        LoyaltyMode.SAVING.restValue
        val isLevelsEnabled = franchisePrefs.features.isStatusesEnabled

        // Level progress uses totalCredits truncated to Int, while credits is passed separately as
        // a Double.
        val points = settings.balance.totalCredits.toInt()
        val nextStatus = settings.getNextStatus(statuses)
        val currentStatus = settings.getCurrentStatus(statuses)

        // Levels are 1-based: with three statuses and the current one at index 1, youLevel is 2
        // and maxLevel 3; with no matching status indexOfFirst gives -1, so youLevel is 0.
        val currentLevel = statuses.indexOfFirst { it.id == currentStatus?.id }
        val maxLevel = statuses.size.coerceAtLeast(0)
        val youLevel = (currentLevel + 1).coerceIn(0, maxLevel)

        // Arguments are positional, so their order must match the PointsViewModel constructor;
        // swapping two of the same type would still compile but put values in the wrong fields.
        return model.copy(
            settings.getLocalisedFullName(),
            currentStatus?.title.orEmpty(),
            franchisePrefs.getLoyaltyText().orEmpty(),
            youLevel,
            maxLevel,
            getLevelProgress(points, currentStatus, nextStatus),
            settings.balance.credits.toDouble(),
            points,
            nextStatus?.title.orEmpty(),
            nextStatus?.totalCredits ?: 0,
            getPointsLeftForNextLevel(points, nextStatus),
            franchisePrefs.hasReferralProgram() && settings.customer.referralCodes.isNotEmpty(),
            true,
            true,
            isLevelsEnabled,
            franchisePrefs.features.isPrizesEnabled && franchisePrefs.isShowPrizesRequired,
            settings.showBonusRankInApi,
        )
    }

    /**
     * Fraction of the way from the current to the next status: current 100, next 300 and 200
     * credits give 0.5. No current status gives 0, and no next status or equal thresholds give 1,
     * which also avoids dividing by zero.
     */
    private fun getLevelProgress(credits: Int, current: Status?, next: Status?): Float {
        if (current == null) return 0f
        if (next == null) return 1f
        val range = next.totalCredits - current.totalCredits
        if (range == 0) return 1f
        return (credits - current.totalCredits).toFloat() / range
    }

    /**
     * A next status at 300 with 200 credits gives 100; with no next status it is 0.
     */
    private fun getPointsLeftForNextLevel(credits: Int, status: Status?) = status?.let { it.totalCredits - credits } ?: 0
}
