/*
 * Presenter for the pinned account info view, set up by a parameter id passed to setData.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountPinnedInfoView

interface AccountPinnedInfoPresenter : Presenter<AccountPinnedInfoView> {

    fun setData(paramId: String)
}
