/*
 * Declares one callback, onStateChanged, through which the screen implementing this MvpView
 * receives an AccountPinnedInfoViewState to render.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AccountPinnedInfoViewState

interface AccountPinnedInfoView : MvpView {

    fun onStateChanged(state: AccountPinnedInfoViewState)
}
