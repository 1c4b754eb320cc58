/*
 * Shows one Instructor nested in PersonalTrainingViewModel through onDataChanged; onSelected tells
 * the screen the instructor was chosen.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

/**
 * Screen contract for the personal training instructor details screen.
 */
interface PersonalTrainingInstructorDetailsView : MvpView {

    fun onDataChanged(data: PersonalTrainingViewModel.Instructor)

    fun onSelected()
}
