/*
 * One call lets a presenter reveal the test panel on the about screen.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen contract for the about screen.
 */
interface AboutView : MvpView {

    fun showTestPanel()
}
