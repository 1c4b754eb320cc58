/*
 * Extends BlockingView and declares callbacks for a ProfileOldViewModel, save success, logout
 * success or failure, and URL-based navigation to card renewal and to documents.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel

interface ProfileOldView : BlockingView {

    fun onDataLoaded(viewModel: ProfileOldViewModel)

    fun onSaveSuccess()

    fun onLogoutSuccess()

    fun onLogoutFailure()

    fun navigateToRenewCard(renewCardUrl: String)

    fun navigateToDocuments(documentsUrl: String)
}
