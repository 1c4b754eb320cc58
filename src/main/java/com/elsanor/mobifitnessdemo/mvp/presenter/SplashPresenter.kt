/*
 * Declares the splash presenter, which exposes only a load call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView

interface SplashPresenter : Presenter<SplashView> {

    fun loadData()
}
