/*
 * Extends BlockingView and declares callbacks for a SalonRecordViewModel, reservation success, and
 * navigation to login or to payment at a URL.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

interface SalonRecordSummaryView : BlockingView {

    fun onDataLoaded(viewModel: SalonRecordViewModel)

    fun onReserveSuccess()

    fun navigateToLogin()

    fun navigateToPayment(paymentUrl: String)

}
