/*
 * Binds a section header row in a shopping list. On each position change it asks two
 * caller-supplied lambdas, keyed by section index, whether to show the suffix view and what title
 * text to display.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class HeaderViewHolder(
        private val suffixStateProvider: (position: Int) -> Boolean,
        private val contentProvider: (position: Int) -> String,
        itemView: View) : SimpleSectionViewHolder(itemView) {


    private val suffixView = itemView.findViewById<View>(R.id.shoppingListHeaderSuffixView)
    private val titleView = itemView.findViewById<TextView>(R.id.shoppingListHeaderTitleView)

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        // The lambdas are queried with sectionPosition rather than the raw position argument; GONE
        // (not INVISIBLE) lets a hidden suffix take no layout space.
        suffixView.visibility = if (suffixStateProvider(sectionPosition)) View.VISIBLE else View.GONE
        titleView.text = contentProvider(sectionPosition)
    }

}
