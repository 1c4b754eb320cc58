/*
 * The presenter delivers the country choice as a SelectCountryViewModel; the contract extends
 * BlockingView rather than plain MvpView.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SelectCountryViewModel

/**
 * Screen contract for the select country screen.
 */
interface SelectCountryView : BlockingView {

    fun onDataLoaded(data: SelectCountryViewModel)
}
