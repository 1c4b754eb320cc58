/*
 * Binds a section header row: for each position it runs the inherited position handling, then asks
 * the supplied provider for that position's title and passes it to setTextOrHide.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.club

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ClubHeaderViewHolder(
    view: View,
    private val dataProvider: (position: Int) -> String
) : SimpleSectionViewHolder(view) {

    private var titleView: TextView = itemView.findViewById(R.id.clubListSectionTitle)

    override fun applyPosition(position: Int) {
        super.applyPosition(position)

        setTextOrHide(titleView, dataProvider.invoke(position))
    }

}
