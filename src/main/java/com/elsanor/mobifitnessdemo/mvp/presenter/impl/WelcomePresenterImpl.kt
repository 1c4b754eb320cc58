/*
 * Presenter for the welcome view that declares nothing itself and relies on BaseAppPresenter with
 * the given AccountLogic.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter
import com.elsanor.mobifitnessdemo.mvp.view.WelcomeView

class WelcomePresenterImpl(
    accountLogic: AccountLogic
) : BaseAppPresenter<WelcomeView>(accountLogic), WelcomePresenter
