/*
 * Extends the base holder with a two-level position: a section and an item within it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View

open class SimpleSectionViewHolder(itemView: View) : SimpleRecyclerViewHolder(itemView) {

    var sectionPosition: Int = -1
    var sectionItemPosition: Int = -1

    open fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        this.sectionPosition = sectionPosition
        this.sectionItemPosition = sectionItemPosition
    }

    override fun applyPosition(position: Int) {
        sectionPosition = position
        // -1 marks a position that names only a section, with no item in it.
        sectionItemPosition = -1
    }

}
