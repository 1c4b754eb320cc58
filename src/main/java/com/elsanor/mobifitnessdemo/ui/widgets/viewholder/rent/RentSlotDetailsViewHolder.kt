/*
 * Binds one rented-slot summary into a list row: a date line with start and end times, duration,
 * service, resources and price, with disabled slots dimmed. A remove button is shown only when a
 * clear callback is given. The construction-time setup wires that button once, and each later
 * applyData call rebinds the text for whatever slot the recycled row now shows.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.TimeUtils

class RentSlotDetailsViewHolder(
    view: View,
    override val cardAwareProvider: CardAwareProvider?,
    private val moneyFormatProvider: (() -> MoneyFormat?)? = null,
    private val onClearClicked: ((String) -> Unit)? = null
) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val date: TextView = view.findViewById(R.id.date)
    private val length: TextView = view.findViewById(R.id.length)
    private val service: TextView = view.findViewById(R.id.service)
    private val resources: TextView = view.findViewById(R.id.resources)
    private val price: TextView = view.findViewById(R.id.price)

    /**
     * The click handler casts itemView.tag to String when the click happens, so whoever binds this
     * row must have put a String tag on itemView before the user can tap remove.
     */
    init {
        view.findViewById<View>(R.id.action_remove).apply {
            if (onClearClicked != null) {
                visibility = View.VISIBLE
                setOnClickListener {
                    onClearClicked.invoke(itemView.tag as String)
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        // Data of any other type returns here, right after the base bind, so the row keeps
        // whatever text and alpha it had from its previous bind.
        val item = data as? UserRent.SlotSummary ?: return
        // Alpha is reset on every bind because recycled rows would otherwise stay dimmed at 0.4
        // after showing a disabled slot.
        itemView.alpha = if (item.isEnabled) 1.0f else 0.4f

        // The date comes from the interval start only, using the Joda pattern of two-digit day,
        // month and year; start and end times are then formatted separately and merged through the
        // string template.
        val dateStr = item.interval.start.toString("dd.MM.yy")
        val startStr = TimeUtils.formatScheduleTime(item.interval.start)
        val endStr = TimeUtils.formatScheduleTime(item.interval.end)
        date.text = itemView.context.getString(R.string.rent_details_date_template, dateStr, startStr, endStr)

        length.setTextOrHide(TimeUtils.toDurationString(itemView.context, item.interval.toDuration()))
        service.setTextOrHide(item.serviceTitle)
        resources.setTextOrHide(item.resourcesTitle)
        // A cost of 0 passes an empty string; any other cost passes null when there is no provider
        // or it yields no format.
        price.setTextOrHide(
            if (item.cost == 0) {
                ""
            } else {
                moneyFormatProvider?.invoke()?.format(item.cost)
            }
        )
    }
}
