/*
 * Binds one freezing-period row, showing its start and end dates formatted with datePattern.
 * Whether the remove button exists is decided by onDeleteClickListener being non-null. Its taps
 * pass dataPosition.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel

class ProfileServiceFreezeViewHolder(
        view: View,
        private val dataProvider: (Int) -> ProfileServiceFreezingsViewModel.Item,
        private val onDeleteClickListener: ((Int) -> Unit)?,
        private val datePattern: String = ""
) : SimpleRecyclerViewHolder(view) {

    private val startView: TextView = view.findViewById(R.id.profileServiceFreezingListItemStartDateView)
    private val endView: TextView = view.findViewById(R.id.profileServiceFreezingListItemEndDateView)
    private val removeButton: View = view.findViewById(R.id.profileServiceFreezingListItemRemoveButton)

    init {
        // This visibility is set once here and is not recomputed on each bind. All rows of a
        // holder built without a listener stay without the button.
        removeButton.visibility = if(onDeleteClickListener != null) View.VISIBLE else View.GONE
        removeButton.setOnClickListener { onDeleteClickListener?.invoke(dataPosition) }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val freeze = dataProvider(position)
        // Both dates use the same datePattern, so the two fields always share one format.
        startView.text = freeze.start.toString(datePattern)
        endView.text = freeze.end.toString(datePattern)
    }
}
