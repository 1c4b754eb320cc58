/*
 * Declares the presenter for the older profile view. It covers loading, saving a Customer, logout,
 * card renewal, documents and account deletion.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldView

interface ProfileOldPresenter : Presenter<ProfileOldView> {

    fun loadData()

    fun saveData(customer: Customer)

    fun logout()

    fun selectRenewCard()

    fun selectDocuments()

    fun deleteAccount()
}
