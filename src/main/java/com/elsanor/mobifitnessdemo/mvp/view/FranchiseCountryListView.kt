/*
 * Extends BlockingView and declares callbacks for a loaded CountryListViewModel, a successful item
 * selection and an applied franchise.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CountryListViewModel

interface FranchiseCountryListView : BlockingView {

    fun onDataLoaded(model: CountryListViewModel)

    fun onItemSelectSuccessful()

    fun onFranchiseApplied()
}
