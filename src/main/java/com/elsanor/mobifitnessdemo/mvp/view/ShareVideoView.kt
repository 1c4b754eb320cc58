/*
 * Delivers one Video database record to the screen through its only callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen contract for the video screen, whose video can be shared.
 */
interface ShareVideoView : MvpView {

    fun onDataLoaded(video: Video)
}
