/*
 * Declares the presenter for a relative's profile settings. It loads by parameter id, toggles a
 * permission by id, and selects a deposit or the profile.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRelativeSettingsView

interface ProfileRelativeSettingsPresenter : Presenter<ProfileRelativeSettingsView> {

    fun loadData(paramId: String)

    fun togglePermission(permissionId: String)

    fun selectDeposit(depositId: String)

    fun selectProfile()
}
