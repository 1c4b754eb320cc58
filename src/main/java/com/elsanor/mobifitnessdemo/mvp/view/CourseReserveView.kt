/*
 * Declares callbacks that deliver a ClubReserveViewModel and ask the screen to navigate either to
 * periods or to shopping, each by a URL.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel

interface CourseReserveView : MvpView {

    fun onDataChanged(data: ClubReserveViewModel)

    fun navigateToPeriods(clubUrl: String)

    fun navigateToShopping(shoppingUrl: String)

}
