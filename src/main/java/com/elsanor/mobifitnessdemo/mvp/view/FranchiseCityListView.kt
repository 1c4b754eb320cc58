/*
 * A presenter fills the city list with a CityListViewModel, then reports a successful selection
 * through onItemSelectSuccessful.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CityListViewModel

/**
 * Screen contract for the franchise city list screen.
 */
interface FranchiseCityListView : BlockingView {

    fun onDataLoaded(model: CityListViewModel)

    fun onItemSelectSuccessful()
}
