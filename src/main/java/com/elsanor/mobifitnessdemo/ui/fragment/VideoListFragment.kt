/*
 * Lists video previews from the presenter and opens a video's detail screen on tap. The adapter
 * holds no data: its lambdas read the fragment's data field on every call, so onVideosLoaded only
 * swaps the model and notifies. onViewCreated must run before onVideosLoaded, because it sets the
 * lateinit recycler that onVideosLoaded uses. Loading starts in onScreenReady, once the base
 * screen is ready.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.VideoListItemViewHolder
import com.elsanor.mobifitnessdemo.utils.putParamId

class VideoListFragment : DesignMvpFragment<VideoListView, VideoListPresenter>(), VideoListView {

    companion object {
        /**
         * The arguments carry only what DesignFragment.getArgBundle builds from screenName.
         */
        fun newInstance(screenName: String): VideoListFragment = VideoListFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var videoListRecyclerView: RecyclerView

    /**
     * The model starts as a default one, so the adapter can be asked for its count before anything
     * loads.
     */
    private var data = VideoPreviewListViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoListRecyclerView = view.findViewById(R.id.videoListRecyclerView)
        // The lambdas read the data property each time they run, not the model present now, so
        // they see every model set later. getOrNull gives null for a position outside the current
        // items.
        videoListRecyclerView.adapter = Adapter(
            this,
            if (paletteName == "cards") R.layout.component_video_list_item_1_cards
            else R.layout.component_video_list_item_1_canvas,
            { data.items.size },
            { position -> data.items.getOrNull(position) },
            ::onItemClicked
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onVideosLoaded(model: VideoPreviewListViewModel) {
        data = model
        // The whole model is replaced, so the whole list is redrawn. If the adapter is null,
        // nothing happens.
        videoListRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onItemClicked(position: Int) {
        // A stale position left from an older model, or a fragment no longer attached to an
        // activity, ends the click silently.
        val item = data.items.getOrNull(position) ?: return
        val activity = activity ?: return
        // The id is passed as a string under the "video_detail" component of the "video_detail"
        // screen.
        val params = Bundle().putParamId(item.id.toString())
        startActivity(DesignActivity.createDesignIntent(activity, "video_detail", components = mapOf("video_detail" to params)))
    }

    override fun getComponentName() = "video_list"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        spellingHelper.getString(R.string.activity_title_videos)

    override fun getCanvasLayoutId(variant: String) = R.layout.component_video_list

    /**
     * The adapter keeps no items of its own: its count, its rows and its clicks all go through the
     * providers. Every view type uses the one layoutId.
     */
    class Adapter(
        paletteProvider: ColorStyler.PaletteProvider,
        @LayoutRes private val layoutId: Int,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (Int) -> VideoPreviewListViewModel.Item?,
        private val onItemClicked: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount() = dataCountProvider()

        /**
         * The holder gets the item provider and the click callback and looks up its own row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            VideoListItemViewHolder(createDesignView(parent, viewType), dataProvider, onItemClicked)

        override fun getLayoutId(viewType: Int) = layoutId
    }
}
