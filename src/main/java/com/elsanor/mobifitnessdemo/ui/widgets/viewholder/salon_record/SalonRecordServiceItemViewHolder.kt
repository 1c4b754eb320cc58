/*
 * Binds one selectable service inside a grouped list: title, a price-and-duration line, a check
 * box and an info button. Tapping anywhere on the row is routed through the check box's click, so
 * both paths end in the same callback with the group and child positions. Each bind pulls the item
 * and its selected state by position through the constructor lambdas.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordServiceItemViewHolder(
    view: View,
    onCheckClicked: ((groupPosition: Int, childPosition: Int) -> Unit)?,
    onInfoClicked: ((groupPosition: Int, childPosition: Int) -> Unit)?,
    private val contentProvider: (groupPosition: Int, childPosition: Int) -> SalonRecordViewModel.Services.Item,
    private val isSelected: (groupPosition: Int, childPosition: Int) -> Boolean,
    private val moneyFormat: (priceMin: Float?, priceMax: Float?) -> String
) : SimpleSectionViewHolder(view) {

    private val nameView: TextView = view.findViewById(R.id.salonRecordServiceItemNameView)
    private val priceView: TextView = view.findViewById(R.id.salonRecordServiceItemPriceView)
    private val checkView: AppIconCheckableView = view.findViewById(R.id.salonRecordServiceItemCheckBox)
    private val infoView: View = view.findViewById(R.id.salonRecordServiceItemInfoView)

    init {
        // With no check callback, neither the row nor the check box gets a listener here.
        if (onCheckClicked != null) {
            view.setOnClickListener {
                // performClick runs the check box's own click listener, so a row tap and a direct
                // check box tap both reach onCheckClicked by the same path.
                checkView.performClick()
            }
            checkView.setOnClickListener {
                onCheckClicked(sectionPosition, sectionItemPosition)
            }
        }
        if (onInfoClicked != null) infoView.setOnClickListener {
            // Positions are read when the click happens, so a recycled holder reports the group
            // and child it currently shows.
            onInfoClicked(sectionPosition, sectionItemPosition)
        }
    }

    override fun applyData(position: Int, itemPosition: Int) {
        super.applyData(position, itemPosition)

        val data = contentProvider(position, itemPosition)
        val duration = data.duration
        // The price text always comes first and the duration second, joined by a comma; for a
        // duration of 45 the second part is the plural form chosen for 45.
        val priceDurationText = arrayOf(
            moneyFormat(data.priceMin, data.priceMax),
            if (duration <= 0) {
                ""
            } else {
                itemView.resources.getQuantityString(R.plurals.duration, duration, duration)
            }
        ).joinToString(", ")

        nameView.setTextOrHide(data.title)
        priceView.setTextOrHide(priceDurationText)
        // The checked state is set on every bind from isSelected, because a recycled row would
        // otherwise keep the previous item's check state.
        checkView.setChecked(isSelected(position, itemPosition))
    }

}
