/*
 * Contract for screens that render each complete UserRecurrentsViewState.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrents

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface UserRecurrentsView : MvpView {
    fun applyViewState(viewState: UserRecurrentsViewState)
}
