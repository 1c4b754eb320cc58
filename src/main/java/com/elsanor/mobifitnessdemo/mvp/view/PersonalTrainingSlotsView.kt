/*
 * Shows the Slots part of PersonalTrainingViewModel; onSlotSelected reports that a slot choice
 * went through.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

/**
 * Screen contract for the personal training slots screen.
 */
interface PersonalTrainingSlotsView : MvpView {

    fun onDataLoaded(data: PersonalTrainingViewModel.Slots)

    fun onSlotSelected()
}
