/*
 * Makes section headers and footers of a SectionedRecyclerViewAdapter fill a whole grid row, while
 * every other item takes one span.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter.misc

import androidx.recyclerview.widget.GridLayoutManager
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionedRecyclerViewAdapter

class SectionedSpanSizeLookup(var adapter: SectionedRecyclerViewAdapter<*, *, *>?,
                              var layoutManager: GridLayoutManager?) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Both adapter and layoutManager must be set before the grid asks for spans, or the !!
        // calls throw.
        return if (adapter!!.isSectionHeaderPosition(position) || adapter!!.isSectionFooterPosition(position)) {
            layoutManager!!.spanCount
        } else 1
    }

}
