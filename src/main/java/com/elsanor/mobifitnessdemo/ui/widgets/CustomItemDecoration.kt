/*
 * Lets a RecyclerView's item spacing and drawing be supplied as lambdas instead of by subclassing
 * the decoration. An optional constructor lambda edits each child's offset rect by its adapter
 * position. Two settable properties run on the drawing passes below and above the items.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomItemDecoration(
        private val itemOffsets: (
                (itemRect: Rect, adapterPosition: Int) -> Unit
        )? = null
) : RecyclerView.ItemDecoration() {

    var onDraw:
            ((c: Canvas, parent: RecyclerView, state: RecyclerView.State) -> Unit)? = null
    var onDrawOver:
            ((c: Canvas, parent: RecyclerView, state: RecyclerView.State) -> Unit)? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (itemOffsets == null) {
            return
        }

        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a view that is
        // being removed, and that value reaches the lambda unchanged.
        val position = parent.getChildAdapterPosition(view)
        itemOffsets.invoke(outRect, position)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        onDraw?.invoke(c, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        onDrawOver?.invoke(c, parent, state)
    }
}
