/*
 * Adds space only after the last item, using the state's item count, so the space moves when items
 * are added or removed.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds space after the last item only: endSpace at its end and bottomSpace below it, so the item
 * is not hidden behind a button floating over the list.
 */
class LastItemSpaceDecorator(
    private val endSpace: Int = 0,
    private val bottomSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A view with NO_POSITION is skipped. With 5 items, only position 4 gets the space, and an
        // empty list gives none.
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.right = endSpace
            outRect.bottom = bottomSpace
        }
    }
}
