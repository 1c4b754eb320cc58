/*
 * Binds one club row in a sectioned list. The item data comes from dataProvider and the
 * default-club label from defaultLabelTextProvider, both keyed by section and item. The optional
 * click listener and distance formatter are fixed at construction. The title, address, distance,
 * default-club flag and cover image are all reset on every applyData call, so a recycled row keeps
 * nothing from its previous club.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.club

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ClubItemViewHolder(
    view: View,
    private val defaultLabelTextProvider: (section: Int, item: Int) -> String,
    private val dataProvider: (section: Int, item: Int) -> ClubListViewModel.Item,
    private val clickListener: ((section: Int, item: Int) -> Unit)? = null,
    private val distanceFormat: ((Number) -> String)? = null
) : SimpleSectionViewHolder(view) {

    private val titleView: TextView = itemView.findViewById(R.id.clubPreviewTitleView)
    private val addressView: TextView = itemView.findViewById(R.id.clubPreviewAddressView)
    private val distanceView: TextView = itemView.findViewById(R.id.clubPreviewDistanceView)
    private val imageView: ImageView = itemView.findViewById(R.id.clubPreviewImageView)

    private val defaultClubView: View = itemView.findViewById(R.id.clubPreviewIsDefaultFlag)
    private val defaultClubLabelView: TextView = itemView.findViewById(R.id.clubPreviewIsDefaultFlagLabelView)

    /**
     * The listener is attached only when one was given. The lambda reads sectionPosition and
     * sectionItemPosition at click time, not at bind time, so it reports the positions the row
     * holds when it is tapped.
     */
    init {
        clickListener?.let { listener ->
            view.setOnClickListener {
                listener.invoke(sectionPosition, sectionItemPosition)
            }
        }
    }

    override fun applyData(section: Int, item: Int) {
        super.applyData(section, item)

        val data = dataProvider.invoke(section, item)

        titleView.text = data.title
        setTextOrHide(addressView, data.address)
        // The text is null when the club has no distance or no formatter was supplied, and
        // setTextOrHide receives that null.
        setTextOrHide(distanceView, data.distance?.let { value -> distanceFormat?.invoke(value) })
        defaultClubView.isVisible = data.isDefault
        defaultClubLabelView.text = defaultLabelTextProvider.invoke(section, item)
        // Blank means empty or whitespace only. For such a URL the image view is hidden, and the
        // else branch clears its drawable so a recycled row cannot keep an earlier club's picture.
        imageView.isVisible = data.imageUrl.isNotBlank()
        if (data.imageUrl.isNotBlank()) {
            GlideApp.with(imageView)
                .load(data.imageUrl)
                .into(imageView)
        } else {
            imageView.setImageResource(0)
        }
    }

}
