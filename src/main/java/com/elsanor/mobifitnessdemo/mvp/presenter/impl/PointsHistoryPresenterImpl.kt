package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter

class PointsHistoryPresenterImpl(
    accountLogic: AccountLogic
) : BaseAppPresenter<MvpView>(accountLogic), PointsHistoryPresenter
