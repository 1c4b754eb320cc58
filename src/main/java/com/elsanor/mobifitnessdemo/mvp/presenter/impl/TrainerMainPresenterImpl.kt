/*
 * Holds ClubTrainerLogic as a private property and takes all of its behaviour from
 * BaseAppPresenter with the given AccountLogic.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerMainPresenter

class TrainerMainPresenterImpl(
    private val clubTrainerLogic: ClubTrainerLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<MvpView>(accountLogic), TrainerMainPresenter
