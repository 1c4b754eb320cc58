/*
 * Binds one row that summarises what is left of a single service. applyPosition fetches the
 * SingleServicePreview for that position and writes its title and subtitle. A row click reports
 * the bound dataPosition to onItemClickHandler.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import java.text.DecimalFormat

class ServiceLeftViewHolder(view: View,
                            private val dataProvider: (Int) -> ServiceDetailsViewModel.SingleServicePreview,
                            onItemClickHandler: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {
    private val titleView = view.findViewById<TextView>(R.id.leftServiceTitleView)
    private val subtitleView = view.findViewById<TextView>(R.id.leftServiceSubtitleView)
    /**
     * Formats up to two decimals and drops trailing zeros, so 1.5f gives "1.5" and 2.0f gives "2".
     * The decimal separator follows the default locale.
     */
    private val numberFormat = DecimalFormat("#.##")

    init {
        itemView.setOnClickListener {
            // Clicks are ignored while dataPosition is negative.
            if (dataPosition >= 0) onItemClickHandler(dataPosition)
        }
    }

    override fun applyPosition(newPosition: Int) {
        super.applyPosition(newPosition)
        dataProvider(newPosition).run {
            titleView.text = title
            subtitleView.text = getSubtitle(count, countReserves)
        }
    }

    /**
     * A negative count means no restriction. A count of 0 shows the remaining text without
     * reserves. For count=3 and reserves=1.5, the result is the remaining text, a space, then the
     * reserves text containing "1.5".
     */
    private fun getSubtitle(countLeft: Int, reservesLeft: Number): String = when {
        countLeft < 0 -> itemView.context.getString(R.string.without_restrictions)
        else -> StringBuilder().apply {
            append(itemView.context.getString(R.string.membership_count_remaining_template, countLeft))
            append(" ")
            val reservesText = if (countLeft != 0) getReservesText(reservesLeft) else ""
            append(reservesText)
        }.toString()
    }

    /**
     * The value is converted to Float first; zero or negative hours give an empty string.
     */
    private fun getReservesText(hoursLeft: Number) = when {
        hoursLeft.toFloat() <= .0f -> ""
        else -> itemView.resources.getString(R.string.active_service_reserves_template, numberFormat.format(hoursLeft.toFloat()))
    }
}
