/*
 * Adds space only before the item at adapter position 0; every other item keeps the offsets from
 * the base.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds space before the first item only: startSpace at its start and topSpace above it.
 */
class FirstItemSpaceDecorator(
    private val startSpace: Int = 0,
    private val topSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view being removed reports NO_POSITION, not 0, so it gets no space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = startSpace
            outRect.top = topSpace
        }
    }
}
