/*
 * Binds the base Presenter to WelcomeView without adding any calls.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.WelcomeView

interface WelcomePresenter : Presenter<WelcomeView>
