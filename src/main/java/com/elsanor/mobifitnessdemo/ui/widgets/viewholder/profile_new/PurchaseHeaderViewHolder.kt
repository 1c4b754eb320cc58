/*
 * A header row holder that wires its purchase history button once, when created, to the caller's
 * lambda. It binds no data, and the layout must contain the button.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * Header of the purchase history section; its button opens the screen the caller gives.
 */
class PurchaseHeaderViewHolder(
    view: View,
    onMoreButtonClickListener: () -> Unit
) : SimpleRecyclerViewHolder(view) {

    init {
        view.findViewById<View>(R.id.purchaseHistoryButton).setOnClickListener { onMoreButtonClickListener() }
    }
}
