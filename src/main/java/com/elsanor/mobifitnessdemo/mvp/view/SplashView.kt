/*
 * Franchise selection, club selection, the main screen and visit rating are the four destinations
 * a launch can resolve to.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen contract for the launch screen: it opens the first screen that the launch checks lead
 * to.
 */
interface SplashView : MvpView {

    fun navigateToFranchiseSelection()

    fun navigateToClubSelection()

    fun navigateToMain()

    fun navigateToVisitRating()
}
