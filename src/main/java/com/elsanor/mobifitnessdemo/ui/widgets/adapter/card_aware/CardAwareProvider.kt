/*
 * Implemented by a list's adapter and read in two places: by its holders through
 * CardAwareObserver, and by CardAwareItemDecorator, which uses the corners to find where each card
 * ends and where dividers belong.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware

/**
 * Tells the holders and decorators of a list how each row is drawn: as part of a card or flat, which
 * corners of the card it rounds, and the background it is tinted with.
 */
interface CardAwareProvider {

    fun getCornersByPosition(position: Int): Corners

    fun backgroundTintColor(): Int

    fun isCard(position: Int): Boolean

    /**
     * A card made of several rows rounds its top corners on the first row and its bottom corners
     * on the last; a single-row card rounds all four.
     */
    enum class Corners {
        ALL_CORNERS,
        NO_CORNERS,
        ONLY_TOP,
        ONLY_BOTTOM
    }
}
