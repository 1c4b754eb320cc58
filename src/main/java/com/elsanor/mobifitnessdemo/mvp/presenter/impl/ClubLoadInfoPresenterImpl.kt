/*
 * Binds BaseAppPresenter to a plain MvpView for club info loading. It takes ClubLogic and hands
 * AccountLogic to the base class, but declares no methods of its own.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter

class ClubLoadInfoPresenterImpl(
    private val clubLogic: ClubLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<MvpView>(accountLogic), ClubLoadInfoPresenter
