/*
 * Binds a schedule section header by passing the title string supplied for each position to
 * setTextOrHide.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ScheduleNearestHeaderViewHolder(
        val view: View,
        private val dataProvider: (Int) -> String
) : SimpleSectionViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.scheduleNearestItemHeaderTitle)

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        titleView.setTextOrHide(dataProvider.invoke(position))
    }
}
