/*
 * Declares the user cards presenter. Both setData and loadData are keyed by a customer id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.UserCardsView

interface UserCardsPresenter : Presenter<UserCardsView> {

    fun setData(customerId: String)

    fun loadData(customerId: String)
}
