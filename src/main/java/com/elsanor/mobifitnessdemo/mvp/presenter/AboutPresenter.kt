/*
 * Presenter for the about view, with a timer that the caller starts and stops explicitly.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AboutView

interface AboutPresenter : Presenter<AboutView> {

    fun startTimer()

    fun stopTimer()
}
