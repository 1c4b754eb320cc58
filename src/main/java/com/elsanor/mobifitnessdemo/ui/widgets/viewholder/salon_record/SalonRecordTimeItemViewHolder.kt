/*
 * Binds one time-slot cell inside a section, using a section position and an item position. The
 * cell has two title views, one for the plain state and one for the selected state, and only one
 * is shown at a time. Taps report the cell's current section and item positions.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordTimeItemViewHolder(
    view: View,
    onClickListener: ((sectionPosition: Int, sectionItemPosition: Int) -> Unit)?,
    private val dataProvider: (sectionPosition: Int, sectionItemPosition: Int) -> String,
    private val isSelected: (sectionPosition: Int, sectionItemPosition: Int) -> Boolean
) : SimpleSectionViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.salonRecordTimeSlotsItemTitleView)
    private val selectedTitleView: TextView = view.findViewById(R.id.salonRecordTimeSlotsItemSelectedTitleView)

    init {
        if (onClickListener != null) {
            // One listener is shared by the cell and both titles, so a tap on any of them reports
            // the same pair of positions. The positions are read when the tap happens, not when
            // the listener is made.
            val listener = View.OnClickListener {
                onClickListener(sectionPosition, sectionItemPosition)
            }
            itemView.setOnClickListener(listener)
            titleView.setOnClickListener(listener)
            selectedTitleView.setOnClickListener(listener)
        }
    }

    override fun applyData(position: Int, itemPosition: Int) {
        super.applyData(position, itemPosition)
        val text = dataProvider(position, itemPosition)
        val selected = isSelected(position, itemPosition)
        titleView.text = text
        selectedTitleView.text = text
        // The selected flag swaps which of the two title views is shown. Both hold the same text,
        // so the label stays the same when the selection changes.
        titleView.isVisible = !selected
        selectedTitleView.isVisible = selected
        // A blank slot text makes the whole cell invisible but keeps its space in the layout.
        itemView.isInvisible = text.isBlank()
    }
}
