/*
 * Binds one purchase row from the ProfileNewViewModel.Purchase at the bound position: a title, a
 * signed and colored amount, and a formatted date.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import org.joda.time.DateTime
import kotlin.math.absoluteValue

class PurchaseItemViewHolder(view: View,
                             private val dataProvider: (Int) -> ProfileNewViewModel.Purchase,
                             private val positiveColor: Int,
                             private val negativeColor: Int,
                             private val datePattern: String = "EEE, dd MMMM yyyy",
                             private val moneyFormatProvider: (Float) -> String) : SimpleRecyclerViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.purchaseTitleView)
    private val costView: TextView = view.findViewById(R.id.purchaseCostView)
    private val dateView: TextView = view.findViewById(R.id.purchaseDateView)

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val data = dataProvider(position)

        // The sign is added here and only the absolute value reaches moneyFormatProvider. So -150f
        // shows as "- " plus the formatted 150, and 0f shows a bare formatted zero.
        val costText = when {
            data.cost == 0f -> ""
            data.cost > 0 -> "+ "
            else -> "- "
        } + moneyFormatProvider(data.cost.absoluteValue)

        // Zero gets the positive color.
        val costColor = if (data.cost < 0) negativeColor else positiveColor

        titleView.text = data.title
        dateView.text = getTimeText(data.time)
        costView.text = costText
        costView.setTextColor(costColor)

    }

    private fun getTimeText(time: DateTime): String {
        // Zero epoch millis means no date and gives empty text. Other times use datePattern, which
        // Joda applies in the DateTime's zone with default-locale day and month names.
        return if (time.millis == 0L) "" else time.toString(datePattern)
    }

}
