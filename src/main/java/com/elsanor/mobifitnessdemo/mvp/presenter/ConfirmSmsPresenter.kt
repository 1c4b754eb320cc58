/*
 * SMS confirmation for a phone number: it loads data, resends the message, submits the entered
 * code and records navigation to the Telegram bot.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView

interface ConfirmSmsPresenter : Presenter<ConfirmSmsView> {

    fun loadData(phone: String)

    fun resendSms(phone: String)

    fun sendCode(code: String)

    fun onTelegramBotNavigated()
}
