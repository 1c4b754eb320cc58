/*
 * Shows the Instructors part of PersonalTrainingViewModel and closes through finishWithResult,
 * passing whether the step succeeded.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

/**
 * Screen contract for the personal training instructors screen.
 */
interface PersonalTrainingInstructorsView : MvpView {

    fun onDataLoaded(data: PersonalTrainingViewModel.Instructors)

    fun finishWithResult(success: Boolean)
}
