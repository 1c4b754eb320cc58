/*
 * Sends one of three forms: a card renewal, a card suspension between two DateTime values, or
 * feedback with an optional topic and status; setCountryCode sets the country code separately.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import org.joda.time.DateTime

interface FormPresenter : Presenter<FormView> {

    fun setCountryCode(countryCode: String)

    fun sendRenewCardForm(card: String, userName: String, phone: String)

    fun sendSuspendCardForm(card: String, userName: String, phone: String, fromDate: DateTime, toDate: DateTime)

    fun sendFeedbackForm(email: String, phone: String, topic: FeedbackTopic?, message: String, status: String?)
}
