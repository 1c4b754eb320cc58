/*
 * Delivers the news previews as a NewsPreviewListViewModel, whose items already carry their slider
 * visibility flags.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel

/**
 * Screen contract for the news list screen.
 */
interface NewsListView : MvpView {

    fun onDataLoaded(model: NewsPreviewListViewModel)
}
