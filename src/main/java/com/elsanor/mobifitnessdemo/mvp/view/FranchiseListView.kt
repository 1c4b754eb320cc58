/*
 * A presenter shows franchises from a FranchiseListViewModel and signals through
 * onItemSelectSuccessful that picking one succeeded.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel

/**
 * Screen contract for the franchise list screen.
 */
interface FranchiseListView : BlockingView {

    fun onDataLoaded(data: FranchiseListViewModel)

    fun onItemSelectSuccessful()
}
