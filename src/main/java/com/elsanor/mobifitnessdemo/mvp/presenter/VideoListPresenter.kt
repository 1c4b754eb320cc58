/*
 * Declares the video list presenter, which exposes only a load call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView

interface VideoListPresenter : Presenter<VideoListView> {

    fun loadData()
}
