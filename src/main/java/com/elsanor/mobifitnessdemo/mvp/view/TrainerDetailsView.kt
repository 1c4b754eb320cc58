/*
 * The presenter fills the instructor card from an InstructorDetailsViewModel and can ask the
 * screen to start personal training.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel

/**
 * Screen contract for the trainer details screen.
 */
interface TrainerDetailsView : MvpView {

    fun onDataLoaded(model: InstructorDetailsViewModel)

    fun startPersonalTrainingScreen()
}
