/*
 * Draws a horizontal divider of the given height and color under each RecyclerView item except the
 * last attached child. getItemOffsets reserves that height below every item, and onDrawOver paints
 * the strip inside the reserved space, inset by the start and end margins.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class VerticalDividerDecoration(
    private val marginStart: Int = 0,
    private val marginEnd: Int = 0,
    private val height: Int,
    val color: Int
) : RecyclerView.ItemDecoration() {

    private val bounds = Rect()

    private val paint = Paint()

    init {
        paint.color = color
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(0, 0, 0, height)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val left: Int
        val right: Int
        // With clipToPadding set, the divider also stays inside the list's horizontal padding.
        if (parent.clipToPadding) {
            left = marginStart + parent.paddingLeft
            right = parent.width - parent.paddingRight - this.marginEnd
        } else {
            left = marginStart
            right = parent.width - this.marginEnd
        }
        // The last child is skipped: with 5 children, only children 0 to 3 get dividers.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY makes the divider follow items while they animate.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            canvas.drawRect(left.toFloat(), (bottom - height).toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
