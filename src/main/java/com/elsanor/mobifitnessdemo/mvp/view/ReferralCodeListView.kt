/*
 * Declares callbacks that deliver a PromoCodeListViewState and ask the screen to navigate to
 * getting points by URL.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PromoCodeListViewState

interface ReferralCodeListView : MvpView {
    fun onDataLoaded(state: PromoCodeListViewState)

    fun navigateToGetPoint(clubUrl: String)

}
