/*
 * Wires the add button once, when created. dataPosition is read when the click happens, so the
 * callback gets the position the holder is bound to at that moment.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * The "add one more record" button row of the salon record summary.
 */
class SalonRecordSummaryAddRecordViewHolder(
    view: View,
    onAddClicked: (position: Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    init {
        view.findViewById<View>(R.id.salonRecordSummaryAddButton).setOnClickListener { onAddClicked(dataPosition) }
    }
}
