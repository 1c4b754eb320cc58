/*
 * View extensions for drawing rows as cards: applyCardMargins sets the space around a view, and
 * wrapInCard replaces its background with a GradientDrawable that has rounded corners.
 * CardAwareObserver.onPositionChanged calls wrapInCard on every bind, so the background is rebuilt
 * each time a row is bound.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R

/**
 * Sets the view's margins; a side that is not given takes basePadding (horizontalMargin for start
 * and end), so with no arguments all margins are reset to 0. A view without margin layout params
 * is left unchanged.
 */
fun View.applyCardMargins(
    basePadding: Int = 0,
    horizontalMargin: Int = basePadding,
    start: Int = horizontalMargin,
    end: Int = horizontalMargin,
    topMargin: Int = basePadding,
    bottomMargin: Int = basePadding
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = start
    params.marginEnd = end
    params.topMargin = topMargin
    params.bottomMargin = bottomMargin
    // Assigning the params back through the setter requests a new layout, which editing them in
    // place does not do.
    layoutParams = params
}

/**
 * Gives the view a card background: the colour (an Int or a ColorStateList) in a shape whose
 * corners named by [corners] are rounded with the card corner radius. Calling it again replaces the
 * background, so it can be used to recolour a card.
 */
fun View.wrapInCard(corners: CardAwareProvider.Corners, bgColor: Any) {
    // The radius is in pixels and is read from the dimension resource on every call.
    val radius = resources.getDimension(R.dimen.card_corner_radius)
    val top = if (corners == CardAwareProvider.Corners.ALL_CORNERS || corners == CardAwareProvider.Corners.ONLY_TOP) radius else 0f
    val bottom = if (corners == CardAwareProvider.Corners.ALL_CORNERS || corners == CardAwareProvider.Corners.ONLY_BOTTOM) radius else 0f
    background = GradientDrawable().apply {
        // GradientDrawable takes x,y radius pairs going clockwise from the top-left: top-left,
        // top-right, bottom-right, bottom-left. The first four values round the top and the last
        // four round the bottom; for example, ONLY_TOP gives r,r,r,r,0,0,0,0.
        cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        // A colour of any other type leaves the shape without a fill colour.
        when (bgColor) {
            is ColorStateList -> color = bgColor
            is Int -> setColor(bgColor)
        }
    }
}
