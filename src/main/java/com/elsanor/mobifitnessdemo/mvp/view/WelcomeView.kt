package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen contract for the welcome screen.
 */
interface WelcomeView : MvpView
