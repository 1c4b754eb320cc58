/*
 * Declares one callback that hands the screen a UserCardsViewState to display.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserCardsViewState

interface UserCardsView : MvpView {

    fun onDataLoaded(state: UserCardsViewState)

}
