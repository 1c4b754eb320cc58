/*
 * Declares the presenter for the profile refilling view. It loads the data and saves an edited
 * Customer.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView

interface ProfileRefillingPresenter : Presenter<ProfileRefillingView> {

    fun loadData()

    fun saveData(customer: Customer)
}
