/*
 * Loads a personal info preview and handles selection of the profile, the deposit or a service by
 * its id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalInfoPreviewView

interface PersonalInfoPreviewPresenter : Presenter<PersonalInfoPreviewView> {

    fun loadData()

    fun selectProfile()

    fun selectDeposit()

    fun selectService(serviceId: String)
}
