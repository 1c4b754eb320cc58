/*
 * Delivers video previews as a VideoPreviewListViewModel through onVideosLoaded rather than the
 * usual onDataLoaded.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel

/**
 * Screen contract for the video list screen.
 */
interface VideoListView : MvpView {

    fun onVideosLoaded(model: VideoPreviewListViewModel)
}
