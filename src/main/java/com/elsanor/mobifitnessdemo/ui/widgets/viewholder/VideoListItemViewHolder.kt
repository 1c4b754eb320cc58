/*
 * Binds a video preview card: it sets the title, then shows either a fixed placeholder image or a
 * Glide-loaded preview with a play icon. The choice depends on whether the video URL passes
 * isVKVideo. A click reports the holder's current adapter position to onClickListener.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel

class VideoListItemViewHolder(
    view: View,
    private val dataProvider: (Int) -> VideoPreviewListViewModel.Item?,
    private val onClickListener: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.titleView)
    private val imageView = view.findViewById<ImageView>(R.id.imageView)
    private val playIconView = view.findViewById<View>(R.id.playIconView)

    init {
        view.setOnClickListener {
            onClickListener(adapterPosition)
        }
    }

    override fun applyPosition(dataPosition: Int) {
        // A null item returns before any view is set, so the views keep whatever they last showed.
        val item = dataProvider(dataPosition) ?: return
        titleView.text = item.title

        if (isVKVideo(item.videoUrl)) {
            showPlaceholderForVKVideo()
        } else {
            playIconView.visibility = View.VISIBLE
            loadImageWithGlide(item.previewUrl ?: "")
        }
    }

    private fun showPlaceholderForVKVideo() {
        // Hidden here and made visible again when a recycled view is bound to another video.
        playIconView.visibility = View.GONE

        // Cancels any Glide load still pending on this recycled view, so that load cannot replace
        // the placeholder when it finishes.
        GlideApp.with(imageView).clear(imageView)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.drawable.vk_video_placeholder)
    }

    private fun loadImageWithGlide(previewUrl: String) {
        // Center-crops first, then rounds the corners of the cropped result, using the
        // card_corner_radius dimension converted to pixels.
        GlideApp.with(imageView)
            .load(previewUrl)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(imageView.resources.getDimensionPixelSize(R.dimen.card_corner_radius))
                )
            )
            .into(imageView)
    }

    private fun isVKVideo(videoUrl: String): Boolean {
        return videoUrl.contains("vk.com")
    }
}
