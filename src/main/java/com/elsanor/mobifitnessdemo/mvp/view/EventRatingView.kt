/*
 * Receives the rating model and closes the screen in one of two ways, either after success or
 * after cancelling.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.EventRatingViewModel

/**
 * Screen contract for the event rating screen.
 */
interface EventRatingView : BlockingView {

    fun onDataLoaded(data: EventRatingViewModel)

    fun finishWithSuccess()

    fun finishWithCanceled()
}
