package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerMainPresenter

class TrainerMainPresenterImpl(
    accountLogic: AccountLogic
) : BaseAppPresenter<MvpView>(accountLogic), TrainerMainPresenter
