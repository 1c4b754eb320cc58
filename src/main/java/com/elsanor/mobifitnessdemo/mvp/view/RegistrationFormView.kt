/*
 * The presenter fills the form from a RegistrationFormViewModel and calls onRegisterSuccess when
 * registration completes.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel

/**
 * Screen contract for the registration form screen.
 */
interface RegistrationFormView : BlockingView {

    fun onDataLoaded(model: RegistrationFormViewModel)

    fun onRegisterSuccess()
}
