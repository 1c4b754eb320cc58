/*
 * Extends BlockingView rather than MvpView and declares callbacks for a loaded AuthViewModel,
 * successful auth with a single-auth flag, and navigation to SMS code entry or to outgoing
 * authorization with its URL and phone.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel

interface AuthView : BlockingView {


    fun onAuthSuccess(isSingleAuth: Boolean)

    fun onDataLoaded(model: AuthViewModel)

    fun goToSmsCode()

    fun goToOutgoingAuth(authUrl: String, phone: String)
}
