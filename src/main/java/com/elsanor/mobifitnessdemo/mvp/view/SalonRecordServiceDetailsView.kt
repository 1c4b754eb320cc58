/*
 * Shows one Service nested in SalonRecordViewModel, the type whose nested parts also feed the
 * services, slots and staff screens.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

/**
 * Screen contract for the salon record service details screen.
 */
interface SalonRecordServiceDetailsView : MvpView {

    fun onDataLoaded(data: SalonRecordViewModel.Service)
}
