/*
 * Binds the base Presenter to StartView without adding any calls.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.StartView

interface StartPresenter : Presenter<StartView>
