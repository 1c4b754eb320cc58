/*
 * Binds the debt row: each bind sets the debt text from dataProvider and labels the button pay or
 * details, depending on paymentsEnabled for that position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ProfileDebtViewHolder(view: View,
                            private val dataProvider: (Int) -> String,
                            private val paymentsEnabled: (Int) -> Boolean,
                            private val onClockListener: (Int) -> Unit) : SimpleRecyclerViewHolder(view) {

    private val debtValueView: TextView = view.findViewById(R.id.debtValueView)
    private val debtPayButton: TextView = view.findViewById(R.id.debtPayButton)

    init {
        // Both labels share this one listener, so the callee gets dataPosition at tap time and
        // decides what the tap means.
        debtPayButton.setOnClickListener { onClockListener(dataPosition) }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        debtPayButton.text = itemView.context.getString(if (paymentsEnabled(position)) R.string.pay else R.string.details)
        debtValueView.text = dataProvider(position)
    }

}
