/*
 * Lets a view holder restyle its background each time it is bound. onPositionChanged asks the
 * provider whether the row is part of a card and which corners it rounds, then calls wrapInCard to
 * replace the view's background in the provider's colour. A holder can override getBackgroundColor
 * to pass a ColorStateList instead of the plain tint.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware

import android.view.View

/**
 * A holder that takes its background shape from a [CardAwareProvider] each time it is bound to a
 * position.
 */
interface CardAwareObserver {

    val cardAwareProvider: CardAwareProvider?

    /**
     * An Int colour or a ColorStateList.
     */
    fun getBackgroundColor(provider: CardAwareProvider): Any = provider.backgroundTintColor()

    /**
     * Flat rows get a square background; card rows get the corners the provider gives for the
     * position. Without a provider the view is left as it is.
     */
    fun onPositionChanged(view: View, position: Int, provider: CardAwareProvider? = cardAwareProvider) {
        provider ?: return
        val corners = if (provider.isCard(position)) {
            provider.getCornersByPosition(position)
        } else {
            CardAwareProvider.Corners.NO_CORNERS
        }
        view.wrapInCard(corners, getBackgroundColor(provider))
    }
}
