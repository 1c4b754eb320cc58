/*
 * Binds the fixed "any trainer" row of a staff picker. A tap reports the adapter position through
 * the optional callback. Each bind shows the check mark only when the isSelected predicate accepts
 * that position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordStaffAnyViewHolder(
        view: View,
        onItemClick: ((position: Int) -> Unit)?,
        private val spellingResHelper: SpellingResHelper,
        private val isSelected: (position: Int) -> Boolean
) : SimpleRecyclerViewHolder(view) {

    private val checkView = view.findViewById<View>(R.id.salonRecordStaffItemCheckView)
    private val nameView = view.findViewById<TextView>(R.id.salonRecordStaffItemNameView)

    init {
        if (null != onItemClick) {
            // Without a callback no listener is set, so the row ignores taps.
            itemView.setOnClickListener { onItemClick(dataPosition) }
        }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        checkView.visibility = if (isSelected(position)) View.VISIBLE else View.GONE
        // The label comes from spellingResHelper, not from item data, so every bind shows the same
        // text.
        nameView.text = spellingResHelper.getString(R.string.any_trainer)
    }
}
