/*
 * Binds one instructor card in a recycler list. All data is fetched per adapter position through
 * dataProvider, and the placeholder through coverPlaceholder. The rating drives three views: the
 * star widget gets a normalized, half-rounded value, while the text shows the raw rating plus an
 * optional review count. The cover is loaded with Glide, cropped to a circle or fitted with
 * rounded corners depending on circleCover.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import java.text.DecimalFormat

class PersonalTrainerInstructorViewHolder(
    view: View,
    val circleCover: Boolean = false,
    val coverPlaceholder: (position: Int) -> Drawable,
    val dataProvider: (position: Int) -> PersonalTrainingViewModel.Instructors.Item,
    val clickListener: (position: Int) -> Unit,
    val infoClickListener: (position: Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    /**
     * "###.##" keeps at most two fraction digits and drops trailing zeros, so a raw rating of 4.5
     * prints as "4.5" and 4.567 prints as "4.57".
     */
    private val ratingValueFormat = DecimalFormat("###.##")

    private val infoView: View = view.findViewById(R.id.personalTrainingInstructorPreviewInfo)
    private val nameView: TextView = view.findViewById(R.id.personalTrainingInstructorPreviewName)
    private val descriptionView: TextView = view.findViewById(R.id.personalTrainingInstructorPreviewDesc)
    private val ratingView: AppCustomRatingView = view.findViewById(R.id.personalTrainingInstructorPreviewRating)
    private val coverView: ImageView = view.findViewById(R.id.personalTrainingInstructorPreviewCover)
    private val ratingCommentsView: TextView = view.findViewById(R.id.personalTrainingInstructorRatingCommentsView)

    /**
     * Both listeners read adapterPosition when the click happens, so they report the row's
     * position at that moment rather than at bind time.
     */
    init {
        view.setOnClickListener { clickListener.invoke(adapterPosition) }
        infoView.setOnClickListener { infoClickListener.invoke(adapterPosition) }
    }

    override fun applyPosition(position: Int) {
        val data = dataProvider.invoke(position)
        // The star value is the raw rating passed through normalizeRatingToFive and then
        // getRoundedToHalf. Visibility of the stars and of the rating text both depend on this
        // derived value being above zero, not on the raw rating.
        val rating = RatingHelper.getRoundedToHalf(RatingHelper.normalizeRatingToFive(data.rating))
        setTextOrHide(nameView, data.title)
        setTextOrHide(descriptionView, data.subtitle)
        ratingView.setValue(5, rating)
        ratingView.isVisible = rating > 0f
        applyImageUrl(data.thumbnail, circleCover, coverPlaceholder.invoke(position))
        // The text uses the raw data.rating, not the normalized and rounded star value.
        val ratingText = ratingValueFormat.format(data.rating)
        // Counts of zero or less, and a blank plural string, give null. For example, 3 reviews
        // give the "reviews" plural for 3, so the text reads the formatted rating followed by that
        // phrase in parentheses; with 0 reviews it is the formatted rating alone.
        val commentsCountText = data.commentsCount
            .takeIf { it > 0 }
            ?.let { itemView.resources.getQuantityString(R.plurals.reviews, it, it) }
            ?.takeIf { it.isNotBlank() }
        ratingCommentsView.isVisible = rating > 0f
        ratingCommentsView.text = commentsCountText?.let { "$ratingText ($it)" } ?: ratingText

        ratingCommentsView.text = commentsCountText?.let { "$ratingText ($it)" } ?: ratingText
    }

    /**
     * A null or blank URL sets the placeholder directly without starting Glide. Otherwise the same
     * placeholder is shown while loading and on load error. The image is circle-cropped, or fitted
     * and then given corners of card_corner_radius, and cross-fades in.
     */
    private fun applyImageUrl(url: String?, circle: Boolean, placeholder: Drawable) {
        if (url.isNullOrBlank()) {
            coverView.setImageDrawable(placeholder)
        } else {
            GlideApp.with(coverView)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .transform(if (circle)
                    CircleCrop()
                else
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(coverView.resources.getDimensionPixelSize(R.dimen.card_corner_radius))
                    )
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(coverView)
        }
    }

}
