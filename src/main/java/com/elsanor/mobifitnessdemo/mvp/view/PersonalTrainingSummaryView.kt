/*
 * Receives the whole PersonalTrainingViewModel that the instructor, sku and slot screens show
 * parts of, can open booking, and reports creation success or failure.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

/**
 * Screen contract for the personal training summary screen.
 */
interface PersonalTrainingSummaryView : MvpView {

    fun onDataLoaded(data: PersonalTrainingViewModel)

    fun navigateToBooking(paramId: String)

    fun onCreateTrainingSuccess()

    fun onCreateTrainingFailure()
}
