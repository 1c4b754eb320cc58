/*
 * Declares callbacks that deliver AuthOutgoingState, report token activation or a registration
 * requirement with its message, and ask the screen to dial a number or open a URL.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthOutgoingState

interface AuthOutgoingView : MvpView {

    fun onRegistrationRequired(message: String)

    fun onTokenActivated()

    fun onDataLoaded(data: AuthOutgoingState)

    fun performPhoneCall(phone: String)

    fun openLink(url: String)

}
