/*
 * Loads news; the category id and the display count are both nullable.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView

interface NewsListPresenter : Presenter<NewsListView> {

    fun loadData(categoryId: Long?, displayCount: Int?)
}
