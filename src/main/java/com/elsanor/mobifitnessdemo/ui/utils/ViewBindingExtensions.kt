/*
 * Styles a View as a card-like block with the card_aware wrapInCard and applyCardMargins helpers,
 * taking vertical margins from optional dimension resource ids and colours from a ColorPalette.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.applyCardMargins
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.wrapInCard

/**
 * Converts a nullable dimension resource id to pixels. A null id gives 0, so callers can omit a
 * margin; for example, topMargin = null yields a top margin of 0.
 */
@Dimension
fun @receiver:DimenRes Int?.asRes(context: Context): Int {
    if (this == null) return 0
    return context.resources.getDimensionPixelSize(this)
}

/**
 * Vertical margins come from the optional resource ids, while the horizontal margin and the
 * background colour depend on inCard.
 */
fun View.applyInfoBarStyle(
    inCard: Boolean,
    palette: ColorPalette,
    @DimenRes topMargin: Int? = null,
    @DimenRes bottomMargin: Int? = null
) {
    // Inside a card, the view gets the card background colour and small_padding horizontal
    // margins. Otherwise it gets base_padding margins and the separator colour as its card
    // background.
    if (inCard) {
        wrapInCard(
            corners = CardAwareProvider.Corners.ALL_CORNERS,
            bgColor = palette.backgroundCard
        )
        val horPadding = context.resources.getDimensionPixelSize(R.dimen.small_padding)
        applyCardMargins(
            horizontalMargin = horPadding,
            topMargin = topMargin.asRes(context),
            bottomMargin = bottomMargin.asRes(context)
        )
    } else {
        val horPadding = context.resources.getDimensionPixelSize(R.dimen.base_padding)
        applyCardMargins(
            horizontalMargin = horPadding,
            topMargin = topMargin.asRes(context),
            bottomMargin = bottomMargin.asRes(context)
        )
        wrapInCard(corners = CardAwareProvider.Corners.ALL_CORNERS, bgColor = palette.separator)
    }
}

fun View.applyIsolatedViewGroupStyle(
    hasOwnBg: Boolean,
    palette: ColorPalette,
    @DimenRes topMargin: Int? = null,
    @DimenRes bottomMargin: Int? = null
) {
    // Views without their own background are left untouched, with no margins and no card applied.
    if (!hasOwnBg) return
    // The horizontal margin here is always base_padding, and each vertical margin is 0 when its
    // resource id is null.
    val horPadding = context.resources.getDimensionPixelSize(R.dimen.base_padding)
    applyCardMargins(
        horizontalMargin = horPadding,
        topMargin = topMargin.asRes(context),
        bottomMargin = bottomMargin.asRes(context)
    )
    wrapInCard(
        corners = CardAwareProvider.Corners.ALL_CORNERS,
        bgColor = palette.backgroundCard
    )
}
