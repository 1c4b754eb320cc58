/*
 * Tells the screen a freeze ended and whether its data needs refreshing.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen contract for the freeze screen.
 */
interface FreezeView : MvpView {

    fun onFreezeFinished(shouldRefresh: Boolean)
}
