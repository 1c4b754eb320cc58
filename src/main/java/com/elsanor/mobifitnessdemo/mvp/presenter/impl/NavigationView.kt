/*
 * Declares a view that is told through onAppDataReset when app data resets.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface NavigationView: MvpView {
    fun onAppDataReset()
}
