/*
 * Delivers one News record from the database layer to the details screen.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen contract for the news details screen.
 */
interface NewsDetailsView : MvpView {

    fun onDataLoaded(news: News)
}
