/*
 * Binds one customer row. Each applyPosition calls the base class first, then takes the view model
 * for that position from dataProvider and sets the row's enabled state, the visibility of the
 * alert and checked marks, and the two text lines.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CustomerListItemViewModel

class CustomerListItemViewHolder(
        view: View,
        private val dataProvider: (Int) -> CustomerListItemViewModel,
        private val onClickListener: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.customerTitleView) as TextView
    private val subTitleView: TextView = view.findViewById(R.id.customerSubTitleView) as TextView
    private val checkedView: View = view.findViewById(R.id.customerCheckedView)
    private val alertView: View = view.findViewById(R.id.customerAlertView)

    init {
        // The listener reads dataPosition when the click happens rather than when the holder is
        // built, so a rebound holder reports the row it currently shows.
        itemView.setOnClickListener { onClickListener(dataPosition) }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val item = dataProvider(position)
        itemView.isEnabled = item.enabled
        alertView.visibility = if(item.hasAlert) View.VISIBLE else View.GONE
        checkedView.visibility = if(item.hasChecked) View.VISIBLE else View.GONE
        titleView.text = item.name
        // For the default customer the subtitle shows the my_account string in place of
        // item.relationship.
        subTitleView.text = if (item.isDefault()) itemView.context.getString(R.string.my_account) else item.relationship
    }
}
