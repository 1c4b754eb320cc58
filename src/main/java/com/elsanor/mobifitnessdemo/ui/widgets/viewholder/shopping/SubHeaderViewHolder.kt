/*
 * Binds a collapsible section sub-header. Each position change pulls the enabled flag, title and
 * expanded state for its section from three lambdas, and an optional click callback receives the
 * section index.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SubHeaderViewHolder(
        private val expandedStateProvider: (Int) -> Boolean,
        private val expandEnabledProvider: (Int) -> Boolean,
        private val contentProvider: (Int) -> String,
        onClick: ((Int) -> Unit)? = null,
        itemView: View) : SimpleSectionViewHolder(itemView) {

    init {
        // With no onClick no listener is attached, so taps on the row do nothing here.
        if (onClick != null) {
            itemView.setOnClickListener { onClick(sectionPosition) }
        }
    }

    private val titleView = itemView.findViewById<TextView>(R.id.shoppingListHeaderTitleView)
    private val expandView = itemView.findViewById<View>(R.id.shoppingListHeaderIconView)

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        itemView.isEnabled = expandEnabledProvider(sectionPosition)
        titleView.text = contentProvider(sectionPosition)
        // Both states set the rotation explicitly, so a recycled row never keeps a stale angle:
        // expanded turns the icon 180 degrees, collapsed resets it to 0.
        expandView.setRotation(if (expandedStateProvider(sectionPosition)) 180f else 0f);
    }
}
