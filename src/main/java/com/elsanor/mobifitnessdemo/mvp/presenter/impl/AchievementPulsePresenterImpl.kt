/*
 * Forwards an age to AccountLogic.setAge, schedules the call with handleThreads, and subscribes
 * the base presenter's PresenterRxObserver.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementPulseView

class AchievementPulsePresenterImpl(
    accountLogic: AccountLogic
) : BaseAppPresenter<AchievementPulseView>(accountLogic), AchievementPulsePresenter {

    /**
     * Sends nothing back to the view directly, so whatever follows success or failure is left to
     * PresenterRxObserver.
     */
    override fun setAge(age: Int) {
        accountLogic.setAge(age)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
