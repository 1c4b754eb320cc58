/*
 * Declares the presenter for the referral code list. It loads the data and handles a selection by
 * list position.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ReferralCodeListView

interface ReferralCodeListPresenter : Presenter<ReferralCodeListView> {

    fun loadData()

    fun onReferralCodeSelected(position: Int)
}
