/*
 * Binds one time slot in a personal-training schedule row. The holder is built for a fixed
 * dayTimeIndex, and for each bound position it asks dataProvider for the slot's DateTime and
 * selectedStateProvider for whether the slot is selected. It owns a private, mutated copy of a
 * layered background whose first layer is recolored on every bind. Taps are forwarded to
 * onClickListener with the (dayTimeIndex, slot) pair.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import org.joda.time.DateTime

class PersonalTrainingSlotViewHolder(
    view: View,
    palette: ColorPalette,
    private val dayTimeIndex: Int,
    onClickListener: (dayTimeIndex: Int, slotIndex: Int) -> Unit,
    private val dataProvider: (dayTimeIndex: Int, slotIndex: Int) -> DateTime,
    private val selectedStateProvider: (dayTimeIndex: Int, slotIndex: Int) -> Boolean
) : SimpleRecyclerViewHolder(view) {

    private val slotTitle = itemView.findViewById<TextView>(R.id.personalTrainingSlotItemTitle)
    /**
     * mutate() gives this holder its own drawable state, so recoloring it here does not change the
     * same resource as shown by other slots.
     */
    private val slotDrawable = ContextCompat.getDrawable(
        view.context,
        R.drawable.shape_item_selectable_with_borders
    )?.mutate() as LayerDrawable
    /**
     * Layer 0 is the fill that gets recolored in applyPosition; the cast assumes that layer is a
     * GradientDrawable.
     */
    private val solid = slotDrawable.getDrawable(0) as GradientDrawable
    private val strokeWidth =
        view.context.resources.getDimensionPixelSize(R.dimen.button_corner_radius)

    private val selectedTextColor = palette.activeItem
    private val normalTextColor = palette.textPrimary

    private val selectedFrameColor = palette.buttonBackground
    private val normalFrameColor = palette.backgroundCard
    private val strokeColor = palette.textSecondary

    init {
        itemView.setOnClickListener {
            // The slot index is the adapter position read at tap time, not a value captured at
            // bind time.
            onClickListener.invoke(dayTimeIndex, adapterPosition)
        }
        slotTitle.background = slotDrawable
    }

    override fun applyPosition(position: Int) {
        val dateTime = dataProvider.invoke(dayTimeIndex, position)
        // Joda pattern for 24-hour time with leading zeros, e.g. 9:05 becomes "09:05".
        slotTitle.text = dateTime.toString("HH:mm")
        val selected = selectedStateProvider.invoke(dayTimeIndex, position)
        solid.setColor(if (selected) selectedFrameColor else normalFrameColor)
        solid.setStroke(strokeWidth, strokeColor)
        slotTitle.setTextColor(if (selected) selectedTextColor else normalTextColor)
    }
}
