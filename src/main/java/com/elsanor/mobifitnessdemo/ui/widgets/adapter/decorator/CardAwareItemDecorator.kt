/*
 * Spaces the rows of a list and draws dividers between them. getItemOffsets reserves room under
 * each row: dividerHeight where hasDivider holds, bottomOffset otherwise. onDraw paints only into
 * the room reserved for divider rows. Both use hasDivider, which reads the adapter's corners in
 * card mode, so the offsets and the drawing always agree. Under right-to-left layout, the side
 * offsets swap, and so does the side the divider inset is taken from.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider

/**
 * Spaces and divides the rows of a list whose adapter is a [CardAwareProvider].
 *
 * In card mode a row that ends a card (ALL_CORNERS or ONLY_BOTTOM) is followed by bottomOffset of
 * empty space, and every other row by a divider inside the card: the divider is inset by
 * dividerInset, and the inset part is filled with the card background. In flat mode every row but
 * the last is followed by a divider and the last one by bottomOffset. The first row gets topOffset
 * above it, and every row startOffset and endOffset at its sides. A null bottomOffset takes
 * topOffset. An adapter that is no CardAwareProvider counts as one row per card.
 */
class CardAwareItemDecorator(
    private val isCard: Boolean,
    bottomOffset: Int? = null,
    private val topOffset: Int = 0,
    private val dividerInset: Int = 0,
    private val startOffset: Int = 0,
    private val endOffset: Int = 0,
    dividerColor: Int = 0,
    private val dividerHeight: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * For example, topOffset 16 with no bottomOffset gives 16 above the first row and 16 below
     * each row that takes bottomOffset.
     */
    private val bottomOffset: Int = bottomOffset ?: topOffset

    private val dividerPaint = Paint().apply { color = dividerColor }

    private val insetPaint = Paint()

    private fun hasDivider(parent: RecyclerView, position: Int): Boolean {
        val itemCount = parent.adapter?.itemCount ?: 0
        // Views without a position (NO_POSITION) and the last row get no divider and take
        // bottomOffset instead. With an empty adapter, itemCount - 1 is -1, so every position
        // stops here.
        if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) return false
        if (!isCard) return true
        // An adapter that is not a provider counts as ALL_CORNERS, so every row ends its own card
        // and gets bottomOffset, never a divider.
        val corners = (parent.adapter as? CardAwareProvider)?.getCornersByPosition(position)
            ?: CardAwareProvider.Corners.ALL_CORNERS
        // This holds only for rows that do not end a card: the top or middle rows of a card made
        // of several rows.
        return corners == CardAwareProvider.Corners.ONLY_TOP || corners == CardAwareProvider.Corners.NO_CORNERS
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        outRect.set(
            if (isRtl) endOffset else startOffset,
            if (position == 0) topOffset else 0,
            if (isRtl) startOffset else endOffset,
            if (hasDivider(parent, position)) dividerHeight else bottomOffset
        )
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a positive dividerHeight, no room is reserved for lines, so nothing is drawn;
        // bottomOffset gaps are never painted.
        if (dividerHeight <= 0) return
        val provider = parent.adapter as? CardAwareProvider
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!hasDivider(parent, position)) continue
            // Adding translationY keeps the divider attached to its row while the row is
            // animating.
            val top = child.bottom + child.translationY
            val bottom = top + dividerHeight
            val left = child.left.toFloat()
            val right = child.right.toFloat()
            val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // The inset strip is painted in the card's tint, so the card background runs on beside
            // the line; in flat mode the strip is left unpainted.
            if (isCard && provider != null && dividerInset > 0) {
                insetPaint.color = provider.backgroundTintColor()
                if (isRtl) canvas.drawRect(right - dividerInset, top, right, bottom, insetPaint)
                else canvas.drawRect(left, top, left + dividerInset, bottom, insetPaint)
            }
            // In right-to-left layout, the inset is cut from the right edge. For example, a row
            // from 0 to 300 with an inset of 16 gets a line from 0 to 284.
            if (isRtl) canvas.drawRect(left, top, right - dividerInset, bottom, dividerPaint)
            else canvas.drawRect(left + dividerInset, top, right, bottom, dividerPaint)
        }
    }
}
