/*
 * Shows one video loaded by id, plays it from its preview, and exposes it to sharing through
 * ShareContentProvider. onScreenReady reads the id from getParameterId; an id that is not a Long
 * stops loading, and video stays null. The presenter answers through onDataLoaded, which stores
 * the video that both playVideo and shareContent read. Before that, taps do nothing and
 * shareContent is null.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareVideoView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

/**
 * One video: its preview plays it, and the screen's sharing component shares it.
 */
class ShareVideoFragment : DesignMvpFragment<ShareVideoView, ShareVideoPresenter>(), ShareVideoView,
    ShareContentProvider {

    companion object {
        fun newInstance(screenName: String): ShareVideoFragment = ShareVideoFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var imageView: ImageView
    private lateinit var titleView: TextView

    private var video: Video? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView = view.findViewById(R.id.imageView)
        titleView = view.findViewById(R.id.titleView)
        imageView.setOnClickListener { playVideo() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A non-numeric or empty id returns here without calling the presenter.
        val videoId = getParameterId().toLongOrNull() ?: return
        presenter.loadData(videoId)
    }

    override fun onDataLoaded(video: Video) {
        // Kept so playVideo and shareContent can use it later.
        this.video = video
        titleView.text = video.title
        // VK gives no preview, so its videos show the local placeholder
        if (video.type == Video.TYPE_VK) {
            imageView.setImageResource(R.drawable.vk_video_placeholder)
        } else {
            // Glide loads previewUrl unless it is blank, then videoPreviewUrl.
            GlideApp.with(imageView).load(video.previewUrl.takeIfNotBlank() ?: video.videoPreviewUrl).into(imageView)
        }
    }

    private fun playVideo() {
        // Ignores taps made before data arrives or after the fragment leaves its activity.
        val video = video ?: return
        val activity = activity ?: return
        // VK videos play in the app's web player; the others open where the system sends them
        if (video.type == Video.TYPE_VK) {
            startActivity(VideoVKActivity.createIntent(activity, video.videoUrl))
        } else {
            // Opens videoUrl, or url when videoUrl is blank.
            startWebExternal(activity, video.videoUrl.takeIfNotBlank() ?: video.url)
        }
    }

    override val shareContent: ShareContentProvider.VideoContent?
        get() = video?.let { ShareContentProvider.VideoContent(it.title, it.url, it.videoUrl) }

    override val availableShareTypes: List<Int>
        get() = listOf(0, 1, 2, 4, 5, 7, 8, 9)

    override val shareContentType: Int
        get() = 2

    override fun getComponentName() = "video_detail"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_video_details_small_1
}
