/*
 * Wraps News database records as list items; each Item copies its fields once when built, and
 * NewsPreviewItem aliases it.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.News
import org.joda.time.DateTime

class NewsPreviewListViewModel(
    val items: List<NewsPreviewItem> = emptyList()
) {

    /**
     * One news entry as the list shows it; the preview flags come from the news slider settings.
     */
    class Item(news: News) {
        val id: Long = news.id
        /**
         * Null title and photo become empty strings, so the list never sees null text.
         */
        val title: String = news.title.orEmpty()
        val publishDate: DateTime = DateTime(news.publishDate)
        val photoUrl: String = news.photo.orEmpty()
        val titleVisibleInPreview: Boolean = news.isShowInSlider
        val dateVisibleInPreview: Boolean = news.isShowDateInSlider
    }
}

typealias NewsPreviewItem = NewsPreviewListViewModel.Item
