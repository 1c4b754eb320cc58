/*
 * The presenter fills the prize list from a PrizeListViewModel and calls onFormSent once a form
 * has been sent.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PrizeListViewModel

/**
 * Screen contract for the prizes screen.
 */
interface PrizesView : BlockingView {

    fun onDataLoaded(model: PrizeListViewModel)

    fun onFormSent()
}
