/*
 * Shows a list of news previews and opens the details of the one clicked. onScreenReady asks the
 * presenter for news and passes componentInfo.amount. onDataLoaded swaps the data field that the
 * adapter reads through lambdas, then redraws the list. The adapter holds no data of its own: the
 * fragment supplies the count, an item lookup, the click handler and the date pattern.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsDetails
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.NewsListItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class NewsListFragment : DesignMvpFragment<NewsListView, NewsListPresenter>(), NewsListView {

    companion object {
        fun newInstance(screenName: String): NewsListFragment = NewsListFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var newsListRecyclerView: RecyclerView

    /**
     * Replaced whole on each load; an empty model until the first load.
     */
    private var data = NewsPreviewListViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newsListRecyclerView = view.findViewById(R.id.newsListRecyclerView)
        // The item lookup uses getOrNull, so the holder gets null, not an exception, for a
        // position the current data lacks.
        newsListRecyclerView.adapter = Adapter(
            paletteName == "cards",
            this,
            { data.items.size },
            { position -> data.items.getOrNull(position) },
            ::onItemClicked,
            getString(R.string.date_only_short_format)
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading waits until the screen is ready; the first argument is passed as null and the
        // amount comes from the component settings.
        presenter.loadData(null, componentInfo.amount)
    }

    override fun onDataLoaded(model: NewsPreviewListViewModel) {
        data = model
        newsListRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onItemClicked(position: Int) {
        // Ignores a click on a row that is gone since the data was replaced; the details screen
        // receives the id as a string.
        val item = data.items.getOrNull(position) ?: return
        activity?.startDesignNewsDetails(item.id.toString())
    }

    override fun getComponentName() = "news_list"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        spellingHelper.getString(R.string.activity_title_news)

    override fun getCanvasLayoutId(variant: String) = R.layout.component_news_list

    /**
     * Every row uses the same item layout; isCardDesign only reaches the base adapter.
     */
    class Adapter(
        isCardDesign: Boolean,
        paletteProvider: ColorStyler.PaletteProvider,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (Int) -> NewsPreviewListViewModel.Item?,
        private val onItemClicked: (Int) -> Unit,
        private val datePattern: String
    ) : BaseDesignRecyclerAdapter(isCardDesign, paletteProvider) {

        override fun getItemCount() = dataCountProvider()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            NewsListItemViewHolder(createDesignView(parent, viewType), dataProvider, onItemClicked, datePattern)

        override fun getLayoutId(viewType: Int) = R.layout.component_news_preview_list_item_1_canvas
    }
}
