/*
 * Declares the presenter for the registration form. It loads the data and registers a Customer
 * together with a card string.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView

interface RegistrationFormPresenter : Presenter<RegistrationFormView> {

    fun loadData()

    fun register(card: String, customer: Customer)
}
