/*
 * Extends BlockingView and declares callbacks for state changes, a registration-required message,
 * confirmation success or failure, and a separate failure to get the SMS.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AuthConfirmViewState

interface ConfirmSmsView : BlockingView {

    fun onRegistrationRequired(message: String)

    fun onConfirmSuccess()

    fun onConfirmError()

    fun onGetSmsError()

    fun onDataChanged(viewState: AuthConfirmViewState)

}
