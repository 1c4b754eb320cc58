/*
 * Declares callbacks that push an AuthTypeSelectingViewState to the screen and report that a
 * selection succeeded.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AuthTypeSelectingViewState

interface AuthTypeSelectingView : MvpView {

    fun onDataChanged(viewState: AuthTypeSelectingViewState)

    fun onSelectingSuccess()
}
