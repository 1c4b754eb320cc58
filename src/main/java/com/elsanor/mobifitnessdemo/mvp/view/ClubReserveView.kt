/*
 * Receives updates of the reserve model and moves on to shopping or payment, each opened for a
 * parameter id.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel

/**
 * Screen contract for the club reserve screen.
 */
interface ClubReserveView : MvpView {

    fun onDataChanged(data: ClubReserveViewModel)

    fun navigateToShopping(paramId: String)

    fun navigateToPayment(paramId: String)
}
