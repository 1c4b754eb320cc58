/*
 * After onDataLoaded fills the relative's settings, the presenter may open the deposit or the
 * profile screen, passing only a String id.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel

/**
 * Screen contract for the profile relative settings screen.
 */
interface ProfileRelativeSettingsView : BlockingView {

    fun onDataLoaded(model: ProfileRelativeSettingsViewModel)

    fun navigateToDeposit(paramId: String)

    fun navigateToProfile(paramId: String)
}
