/*
 * Declares the presenter for the personal-training instructor list. The view can load the data,
 * narrow it with a text query, and pick an instructor by id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView

interface PersonalTrainingInstructorsPresenter : Presenter<PersonalTrainingInstructorsView> {

    fun updateFilter(query: String)

    fun getData()

    fun selectInstructor(id: String)
}
