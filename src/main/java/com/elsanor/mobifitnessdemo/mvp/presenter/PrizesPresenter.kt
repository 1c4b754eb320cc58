/*
 * Declares the presenter for the prizes view. It loads settings and sends a form identified by a
 * Long id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView

interface PrizesPresenter : Presenter<PrizesView> {

    fun loadSettings()

    fun sendForm(formId: Long)
}
