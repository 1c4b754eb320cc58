/*
 * Declares the presenter for the personal-training instructor details screen: setData takes an
 * instructor id and selectTrainer is its one action.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView

interface PersonalTrainingInstructorDetailsPresenter : Presenter<PersonalTrainingInstructorDetailsView> {

    fun setData(id: String)

    fun selectTrainer()
}
