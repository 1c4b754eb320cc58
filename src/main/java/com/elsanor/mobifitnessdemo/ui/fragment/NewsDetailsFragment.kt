/*
 * Shows one news item. onScreenReady reads the screen's parameter id and, when it is numeric, asks
 * the presenter for that item. The item comes back through onDataLoaded, which fills the title,
 * the date, the linkified body and an optional image. The loaded item is kept so that the share
 * provider can build content from it, and the layout is chosen by design variant.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import org.joda.time.DateTime

class NewsDetailsFragment : DesignMvpFragment<NewsDetailsView, NewsDetailsPresenter>(), NewsDetailsView,
    ShareContentProvider {

    companion object {
        private const val VARIANT_MAIN2 = "main2"
        private const val VARIANT_MAIN3 = "main3"

        fun newInstance(screenName: String): NewsDetailsFragment = NewsDetailsFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var titleView: TextView
    private lateinit var dateView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var imageView: ImageView

    /**
     * Null until onDataLoaded runs; shareContent reads it.
     */
    private var news: News? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.titleView)
        dateView = view.findViewById(R.id.dateView)
        descriptionView = view.findViewById(R.id.descriptionView)
        imageView = view.findViewById(R.id.imageView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A parameter id that is not a number loads nothing, and the views stay empty.
        val newsId = getParameterId().toLongOrNull() ?: return
        presenter.loadData(newsId)
    }

    override fun onDataLoaded(news: News) {
        this.news = news
        titleView.text = news.title
        // A zero timestamp means the publish date is not set
        dateView.isVisible = news.publishDate != 0L
        // The timestamp is read as milliseconds since the epoch in the device's time zone and
        // formatted with the short date pattern from resources.
        dateView.text = DateTime(news.publishDate).toString(getString(R.string.date_only_short_format))
        LinkifyUtils.addLinks(descriptionView, news.body)
        imageView.isVisible = !news.photo.isNullOrBlank()
        // The image view is visible only for a non-blank photo, and the load runs only then, so an
        // item without a photo starts no image request.
        if (imageView.isVisible) {
            GlideApp.with(imageView).load(news.photo).fitCenter().into(imageView)
        }
    }

    override val shareContent: ShareContentProvider.NewsContent?
        get() = news?.let { ShareContentProvider.NewsContent(it.title, it.body, it.url) }

    override val availableShareTypes: List<Int>
        get() = listOf(0, 1, 2, 3, 4, 5, 7, 8, 9)

    override val shareContentType: Int
        get() = 1

    override fun getComponentName() = "news_detail"

    /**
     * Any unknown variant falls back to the first layout.
     */
    override fun getCanvasLayoutId(variant: String) = when (variant) {
        VARIANT_MAIN2 -> R.layout.component_news_details_2
        VARIANT_MAIN3 -> R.layout.component_news_details_3
        else -> R.layout.component_news_details_1
    }
}
