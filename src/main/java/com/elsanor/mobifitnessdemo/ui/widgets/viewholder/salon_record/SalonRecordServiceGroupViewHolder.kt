/*
 * Binds a collapsible group header in a sectioned service list. Clicks report the header's section
 * position. Each bind derives the name, the rotation and visibility of the expand icon and the
 * divider from the group's expanded state and from whether the name is visible.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordServiceGroupViewHolder(
    view: View,
    onGroupClicked: ((groupPosition: Int) -> Unit)?,
    private val contentProvider: (groupPosition: Int) -> String,
    private val isExpanded: (groupPosition: Int) -> Boolean,
) : SimpleSectionViewHolder(view) {

    private val nameView: TextView = view.findViewById(R.id.salonRecordServiceItemGroupNameView)
    private val expandView: View = view.findViewById(R.id.salonRecordServiceItemGroupDropStateIconView)
    private val divider: View = view.findViewById(R.id.salonRecordServiceItemGroupDivider)

    init {
        // The listener is attached only when a callback exists and reads sectionPosition at click
        // time.
        if (onGroupClicked != null) view.setOnClickListener {
            onGroupClicked(sectionPosition)
        }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)

        val expanded = isExpanded(position)

        // The name is set before the visibility checks below, because both checks read
        // nameView.isVisible as this call leaves it.
        nameView.setTextOrHide(contentProvider(position))
        // The icon is turned 180 degrees for an expanded group and 0 for a collapsed one.
        expandView.rotation = if (expanded) 180f else 0f
        expandView.visibility = if (nameView.isVisible) View.VISIBLE else View.GONE
        // The divider needs both a visible name and an expanded group; a collapsed or unnamed
        // group shows none.
        divider.visibility = if (nameView.isVisible && expanded) View.VISIBLE else View.GONE
    }

}
