/*
 * Shows one Sku from PersonalTrainingViewModel through onDataLoaded, then onSkuSelected reports
 * that it was chosen.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

/**
 * Screen contract for the personal training sku details screen.
 */
interface PersonalTrainingSkuDetailsView : MvpView {

    fun onDataLoaded(data: PersonalTrainingViewModel.Sku)

    fun onSkuSelected()
}
