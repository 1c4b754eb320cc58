/*
 * Extends BlockingView and declares callbacks for a loaded ProfileNewEditViewModel, a successful
 * save, and logout success or failure.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewEditViewModel

interface ProfileNewEditView : BlockingView {

    fun onDataLoaded(viewModel: ProfileNewEditViewModel)

    fun onSaveSuccess()

    fun onLogoutSuccess()

    fun onLogoutFailure()
}
