/*
 * Declares the presenter for the older profile prolongation form. It is set up by parameter id,
 * receives the country code, phone, name and card field by field, and ends with confirm.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldProlongateView

interface ProfileOldProlongatePresenter : Presenter<ProfileOldProlongateView> {

    fun setData(paramId: String)

    fun setCountryCode(countryCode: String)

    fun setPhone(phone: String)

    fun setName(name: String)

    fun setCard(card: String)

    fun confirm()
}
