/*
 * View contract through which the presenter delivers each new screen state.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface RecurrentDetailsView : MvpView {
    fun applyViewState(viewState: RecurrentDetailsViewState)
}
