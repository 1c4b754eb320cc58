/*
 * Presenter contract that takes user actions and the subscription ids to load.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details

import com.elsanor.mobifitnessdemo.mvp.Presenter

interface RecurrentDetailsPresenter : Presenter<RecurrentDetailsView> {
    fun onViewAction(action: RecurrentDetailsViewAction)
    fun setData(
        recurrentId: String,
        customerId: String,
    )
}
