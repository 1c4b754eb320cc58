/*
 * The fragment calls setData from onScreenReady with the screen's parameter id; the retry button
 * sends Refresh.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrents

import com.elsanor.mobifitnessdemo.mvp.Presenter

/**
 * Loads the recurrent payments of a customer and receives user actions from the screen.
 */
interface UserRecurrentsPresenter : Presenter<UserRecurrentsView> {

    fun setData(customerId: String)

    fun onViewAction(action: UserRecurrentsViewAction)
}
