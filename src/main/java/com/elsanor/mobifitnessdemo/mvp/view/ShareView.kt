/*
 * The presenter reports that sign-in is needed or failed, then the share's success or its failing
 * Exception.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView

/**
 * Screen contract for the share screen.
 */
interface ShareView : BlockingView {

    fun onAuthRequired()

    fun onAuthFailure()

    fun onShareSuccess()

    fun onShareFailure(e: Exception)
}
