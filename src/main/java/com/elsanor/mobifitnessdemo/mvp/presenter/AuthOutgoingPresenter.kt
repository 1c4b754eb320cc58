/*
 * Loads data for a method and a phone number, then handles button clicks identified by type
 * strings.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthOutgoingView

interface AuthOutgoingPresenter : Presenter<AuthOutgoingView> {

    fun loadData(method: String, phone: String)

    fun onButtonClicked(type: String)
}
