/*
 * Keeps NewsLogic as a private property and otherwise takes all of its behaviour from
 * BaseAppPresenter built with the given AccountLogic.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter
import com.elsanor.mobifitnessdemo.mvp.view.StartView

class StartPresenterImpl(
    accountLogic: AccountLogic,
    private val newsLogic: NewsLogic
) : BaseAppPresenter<StartView>(accountLogic), StartPresenter
