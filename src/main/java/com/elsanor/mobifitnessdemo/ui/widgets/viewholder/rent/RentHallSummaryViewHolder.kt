/*
 * Shows a summary card for one rentable hall, with a title, cost, area and capacity rows, an about
 * action and a photo pager. The init block links the pager to its indicator and sends clicks on
 * the card, a pager image or the placeholder to onViewClick with dataPosition. applyData ignores
 * any data that is not a UserRent.HallSummary and otherwise calls applyState. applyState fills
 * each row, using an empty string when the value is zero or empty. It then sets the dividers and
 * the info frame from the visibility the rows end up with.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class RentHallSummaryViewHolder(
    view: View,
    override val cardAwareProvider: CardAwareProvider,
    private val moneyFormatProvider: (() -> MoneyFormat?)? = null,
    private val spellingResHelper: SpellingResHelper,
    private val onViewClick: ((Int) -> Unit)? = null,
    private val onAboutClick: ((View) -> Unit)? = null
) : SimpleRecyclerViewHolder(view), CardAwareObserver {
    private val title: TextView = view.findViewById(R.id.rent_hall_title)
    private val costLayout: View = view.findViewById(R.id.price_layout)
    private val cost: TextView = view.findViewById(R.id.price_value)
    private val areaLayout: View = view.findViewById(R.id.area_layout)
    private val area: TextView = view.findViewById(R.id.area_value)
    private val capacityLayout: View = view.findViewById(R.id.capacity_layout)
    private val capacity: TextView = view.findViewById(R.id.capacity_value)
    private val aboutLayout: View = view.findViewById(R.id.about_layout)
    private val costAreaDivider: View = view.findViewById(R.id.cost_area_divider)
    private val areaCapacityDivider: View = view.findViewById(R.id.area_capacity_divider)
    private val infoDetailsFrame: View = view.findViewById(R.id.rent_info_row)
    private val placeholderImage: View = view.findViewById(R.id.placeholderImage)
    private val aboutText: TextView = view.findViewById(R.id.about_text)

    /**
     * There is one adapter per holder, and applyState replaces its items on every bind.
     */
    private val imagePagerAdapter = ImagePagerAdapter()
    private val rentInfoItemPhotoIndicatorView: AppPagerIndicator = view.findViewById(R.id.rent_pictures_view_pager_indicator)
    private val rentInfoItemPhotoViewPager: ViewPager = view.findViewById(R.id.rent_pictures_view_pager)

    init {
        (view as ViewGroup).clipToOutline = true
        rentInfoItemPhotoViewPager.adapter = imagePagerAdapter
        rentInfoItemPhotoIndicatorView.setViewPager(rentInfoItemPhotoViewPager)
        // The about row starts out visible only when a click handler was supplied. applyState
        // checks this again together with the description.
        onAboutClick?.let {
            aboutLayout.setOnClickListener(it)
            aboutLayout.visible()
        } ?: let {
            aboutLayout.gone()
        }
        onViewClick?.let {
            // dataPosition is read when the click happens, not at construction, so a recycled
            // holder reports the item it currently shows.
            view.setOnClickListener { _ -> it.invoke(dataPosition) }
        }
        // The selection arguments are ignored, so tapping any picture acts the same as tapping the
        // card.
        imagePagerAdapter.onSelectListener = { _, _, _ ->
            onViewClick?.invoke(dataPosition)
        }
        placeholderImage.setOnClickListener {
            onViewClick?.invoke(dataPosition)
        }
    }

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        // The provider is called on every bind, even when the data does not match. A missing
        // provider or a null format leaves format as null.
        val format = moneyFormatProvider?.invoke()
        if (data is UserRent.HallSummary) {
            applyState(data, format)
        }
    }

    fun applyState(data: UserRent.HallSummary, format: MoneyFormat?) {
        title.text = data.title
        // Only a cost of exactly 0 gives an empty string. Any other cost joins the "from" label
        // and the formatted amount with a space, and the amount is empty when no format is
        // available.
        val costText = if (data.cost == 0) "" else
            "${itemView.resources.getString(R.string.rent_hall_summary_cost_from)} ${format?.format(data.cost) ?: ""}"
        cost.setTextOrHide(costText, costLayout)
        val areaText = if (data.area.isEmpty().not()) {
            // An empty area, or one that parses to 0 such as "0", gives "". A non-numeric value
            // such as "40-50" is put into the template unchanged.
            if (data.area.toIntOrNull() == 0) "" else {
                itemView.resources.getString(R.string.rent_hall_summary_area_value_template, data.area)
            }
        } else ""
        area.setTextOrHide(areaText, areaLayout)
        // A capacity of zero or less gives "".
        val capacityText = if (data.capacity > 0) {
            itemView.resources.getString(R.string.rent_hall_summary_property_capacity_template, data.capacity.toString())
        } else ""
        capacity.setTextOrHide(capacityText, capacityLayout)
        if (data.description.isEmpty() || onAboutClick == null) {
            aboutLayout.gone()
        } else {
            // The click listener set in init receives this same view, so it can read the
            // description through the tag.
            aboutLayout.tag = data.description
            aboutLayout.visible()
        }

        imagePagerAdapter.setItems(data.pictures)
        // The indicator appears only when there are two or more pictures, and the placeholder only
        // when there are none.
        if (data.pictures.size > 1) {
            rentInfoItemPhotoIndicatorView.visible()
        } else {
            rentInfoItemPhotoIndicatorView.gone()
        }
        if (data.pictures.isEmpty()) {
            placeholderImage.visible()
        } else {
            placeholderImage.gone()
        }

        // These checks read the visibility the setTextOrHide calls above left on the layouts, so
        // they must stay after those calls. A divider shows only when the rows on both sides of it
        // are visible.
        costAreaDivider.setVisible(costLayout.visibility == View.VISIBLE && areaLayout.visibility == View.VISIBLE)
        areaCapacityDivider.setVisible(areaLayout.visibility == View.VISIBLE && capacityLayout.visibility == View.VISIBLE)

        // The frame is shown if at least one of the three rows is visible.
        infoDetailsFrame.setVisible(costLayout.visibility == View.VISIBLE || areaLayout.visibility == View.VISIBLE || capacityLayout.visibility == View.VISIBLE)

        // The about label is looked up again on every bind.
        aboutText.text = spellingResHelper.getString(R.string.rent_hall_summary_action_about)
    }
}
