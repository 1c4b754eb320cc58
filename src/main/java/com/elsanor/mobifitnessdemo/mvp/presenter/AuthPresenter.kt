/*
 * Authorization presenter: it loads data, records acceptance of the rules and the country code,
 * and starts account recovery by phone and type.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthView

interface AuthPresenter : Presenter<AuthView> {

    fun loadData()

    fun setRuledAccepted(accepted: Boolean)

    fun setCountryCode(countryCode: String)

    fun recoverAccount(phone: String, type: String)
}
