/*
 * A single callback through which the short pinnable account view receives its
 * AccountShortPinnableViewModel.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AccountShortPinnableViewModel

/**
 * Screen contract for the account tiny pinnable screen.
 */
interface AccountTinyPinnableView : MvpView {

    fun onDataLoaded(model: AccountShortPinnableViewModel)
}
