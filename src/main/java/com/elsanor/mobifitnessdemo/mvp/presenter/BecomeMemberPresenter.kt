/*
 * Membership request form: the country code and club are set apart from sendForm, which submits
 * names, comment, phone and an optional referrer code and id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.BecomeMemberView

interface BecomeMemberPresenter : Presenter<BecomeMemberView> {

    fun loadData()

    fun setCountryCode(countryCode: String)

    fun setClub(clubId: Long)

    fun sendForm(lastName: String, firstName: String, middleName: String, comment: String, phone: String, referrerCode: String?, referrerId: Long?)
}
