/*
 * Binds a services section header, setting its title to the string dataProvider returns for the
 * bound position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ServiceHeaderViewHolder(view: View, private val dataProvider: (Int) -> String) : SimpleRecyclerViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.serviceSectionTitle)

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        titleView.text = dataProvider(position)
    }

}
