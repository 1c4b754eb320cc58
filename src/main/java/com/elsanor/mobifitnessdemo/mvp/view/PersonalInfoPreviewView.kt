/*
 * After onDataLoaded fills the preview, the presenter opens the profile, deposit or service
 * screen, each given only a String id.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalInfoPreviewViewModel

/**
 * Screen contract for the personal info preview screen.
 */
interface PersonalInfoPreviewView : MvpView {

    fun onDataLoaded(data: PersonalInfoPreviewViewModel)

    fun navigateToProfile(paramId: String)

    fun navigateToDeposit(paramId: String)

    fun navigateToService(paramId: String)
}
