/*
 * Declares the presenter for editing a profile. It is set up by parameter id, saves a Customer,
 * and can delete the account.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewEditView

interface ProfileNewEditPresenter : Presenter<ProfileNewEditView> {

    fun setData(paramId: String)

    fun saveData(customer: Customer)

    fun deleteAccount()
}
