/*
 * Shows or hides the profile loading indicator for a row, using the Boolean that dataProvider
 * returns for its position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ProfileLoadingViewHolder(view: View,
                               private val dataProvider: (Int) -> Boolean) : SimpleRecyclerViewHolder(view) {

    private val loadingView: View = view.findViewById(R.id.profileLoadingView)

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        // GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
        loadingView.visibility = if (dataProvider(position)) View.VISIBLE else View.GONE
    }

}
