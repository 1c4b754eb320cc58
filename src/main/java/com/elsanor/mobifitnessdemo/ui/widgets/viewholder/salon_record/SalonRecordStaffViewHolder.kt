/*
 * Binds one staff member row in a staff picker. On each applyPosition the holder pulls the item,
 * selection state, photo placeholder and rating type for that position from the supplied lambdas,
 * so it keeps no item state of its own. Taps on the row and on the info view report dataPosition
 * to their optional callbacks.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.RatingHelper

class SalonRecordStaffViewHolder(
        view: View,
        onItemClick: ((position: Int) -> Unit)?,
        onInfoClick: ((position: Int) -> Unit)?,
        private val isSelected: (position: Int) -> Boolean,
        private val dataProvider: (position: Int) -> SalonRecordViewModel.Stuffs.Item,
        private val photoPlaceholderProvider: (position: Int) -> Drawable?,
        private val ratingTypeProvider: (position: Int) -> String
) : SimpleRecyclerViewHolder(view) {

    private val checkView = view.findViewById<View>(R.id.salonRecordStaffItemCheckView)
    private val photoView = view.findViewById<ImageView>(R.id.salonRecordStaffItemPhotoView)
    private val nameView = view.findViewById<TextView>(R.id.salonRecordStaffItemNameView)
    private val positionView = view.findViewById<TextView>(R.id.salonRecordStaffItemPositionView)
    private val ratingView = view.findViewById<AppCustomRatingView>(R.id.salonRecordStaffItemRatingView)
    private val infoView = view.findViewById<View>(R.id.salonRecordStaffItemInfoView)

    init {
        if (null != onItemClick) {
            itemView.setOnClickListener { onItemClick(dataPosition) }
        }
        if (null != onInfoClick) {
            infoView.setOnClickListener { onInfoClick(dataPosition) }
        }
        // `when (null)` compares null with onInfoClick. With no info callback the info view is
        // hidden, so it never shows a button that does nothing.
        infoView.visibility = when (null) {
            onInfoClick -> View.GONE
            else -> View.VISIBLE
        }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val item = dataProvider(position)
        val ratingType = ratingTypeProvider(position)
        // The item's rating is scaled using the per-position rating type before it goes into the
        // view, rounded to a half step.
        val rating = RatingHelper.normalizeRatingToFive(item.rating, ratingType).toFloat()
        ratingView.setValue(5, RatingHelper.getRoundedToHalf(rating))
        // Visibility is decided on the unrounded normalized value, so a zero or negative rating
        // hides the stars.
        ratingView.visibility = if (rating > 0f) View.VISIBLE else View.GONE
        checkView.visibility = if (isSelected(position)) View.VISIBLE else View.GONE
        nameView.text = item.name
        positionView.setTextOrHide(item.position)

        val placeholder = photoPlaceholderProvider(position)
        // The same drawable is used while loading and on failure, so a row whose photo can't load
        // still shows the placeholder. Loading into photoView on every bind also replaces any
        // earlier Glide request for this recycled view.
        GlideApp.with(photoView)
                .load(item.thumbnailUrl)
                .optionalCircleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .into(photoView)
    }
}
