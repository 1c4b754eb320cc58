/*
 * Shows the Services part of SalonRecordViewModel; onConfirmed reports that the chosen services
 * were confirmed.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

/**
 * Screen contract for choosing the services of a salon record.
 */
interface SalonRecordServicesView : MvpView {

    fun onDataLoaded(data: SalonRecordViewModel.Services)

    fun onConfirmed()
}
