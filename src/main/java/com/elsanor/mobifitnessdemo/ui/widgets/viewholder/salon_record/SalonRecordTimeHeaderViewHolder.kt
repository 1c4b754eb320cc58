/*
 * Shows the title string that dataProvider returns for a section position as the header of one
 * time-slot section.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordTimeHeaderViewHolder(
    view: View,
    private val dataProvider: (sectionPosition: Int) -> String
) : SimpleSectionViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.salonRecordTimeSlotsHeaderTitleView)

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val text = dataProvider(position)
        titleView.text = text
        // A blank title is hidden but keeps its space, so the header's height stays the same.
        titleView.isInvisible = text.isBlank()
    }
}
