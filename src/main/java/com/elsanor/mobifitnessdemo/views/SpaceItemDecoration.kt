/*
 * Adds end and bottom space after each item of a RecyclerView except the last. The check is made
 * per item, by adapter position.
 */
package com.elsanor.mobifitnessdemo.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space between items: itemEndMargin after and itemBottomMargin below every item but the last.
 */
class SpaceItemDecoration(
    private val itemEndMargin: Int = 0,
    private val itemBottomMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base implementation zeroes the rect, so the last item and detached views keep no
        // offset.
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION means the view has no adapter position, for example one being removed. For 5
        // items, positions 0 to 3 get the margins and position 4 gets none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = itemEndMargin
            outRect.bottom = itemBottomMargin
        }
    }
}
