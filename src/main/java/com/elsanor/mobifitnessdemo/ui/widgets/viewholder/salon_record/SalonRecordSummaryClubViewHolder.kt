/*
 * Binds the club summary card of a booking screen. Fixed labels and click wiring are set once in
 * init. Each applyPosition fills the title, address and image from the ClubSummary returned for
 * that position. The call and route buttons appear only when the summary has a phone or both
 * coordinates. Every click forwards dataPosition to its optional callback.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordSummaryClubViewHolder(
        view: View,
        onChangeClick: ((position: Int) -> Unit)?,
        onCallClick: ((position: Int) -> Unit)?,
        onRouteClick: ((position: Int) -> Unit)?,
        spellingResHelper: SpellingResHelper,
        private val dataProvider: (position: Int) -> SalonRecordViewModel.ClubSummary?
) : SimpleRecyclerViewHolder(view) {

    /**
     * The container and the change button may be absent from the layout, so they stay nullable.
     * The views below use !! and throw during construction if their id is missing.
     */
    private val container: View? = view.findViewById(R.id.salonRecordSummaryClubContainer)
    private val labelView = view.findViewById<TextView>(R.id.salonRecordSummaryClubLabel)!!
    private val titleView = view.findViewById<TextView>(R.id.salonRecordSummaryClubTitleView)!!
    private val subtitleView = view.findViewById<TextView>(R.id.salonRecordSummaryClubSubtitleView)!!
    private val imageView = view.findViewById<ImageView>(R.id.salonRecordSummaryClubImageView)!!
    private val changeButton: TextView? = view.findViewById(R.id.salonRecordSummaryClubChangeButton)
    private val callButton = view.findViewById<View>(R.id.salonRecordSummaryClubCallButton)!!
    private val routeButton = view.findViewById<View>(R.id.salonRecordSummaryClubRouteButton)!!

    init {
        labelView.text = spellingResHelper.getString(R.string.booking_in_the_club)
        changeButton?.text = spellingResHelper.getString(R.string.select_club)
        // Listeners are attached even when a callback is null. The tap then does nothing, and the
        // buttons stay visible.
        changeButton?.setOnClickListener { onChangeClick?.invoke(dataPosition) }
        container?.setOnClickListener { onChangeClick?.invoke(dataPosition) }
        callButton.setOnClickListener { onCallClick?.invoke(dataPosition) }
        routeButton.setOnClickListener { onRouteClick?.invoke(dataPosition) }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        // A null summary clears the title and hides the call button, the route button and the
        // image.
        val item = dataProvider(position)
        titleView.text = item?.title
        subtitleView.setTextOrHide(item?.address)
        callButton.visibility = if (item?.phone.isNullOrBlank()) View.GONE else View.VISIBLE
        // If item is null, item?.lat is null and the check short-circuits, so item.lng is only
        // read on a non-null item.
        routeButton.visibility = if (item?.lat == null || item.lng == null) View.GONE else View.VISIBLE
        imageView.visibility = if (item?.imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        // The image is loaded only when a non-blank URL has made it visible.
        if (imageView.visibility == View.VISIBLE) {
            GlideApp.with(imageView)
                    .load(item?.imageUrl)
                    .centerCrop()
                    .into(imageView)
        }
    }
}
