/*
 * Implementers receive the card flag and palette from their screen and restyle themselves in one
 * call, with no position involved.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware

import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette

/**
 * A view (such as an empty-state block) that draws itself as a card or flat, as its screen asks.
 */
interface CardAwareView {
    fun applyDesign(useCardStyle: Boolean, colorPalette: ColorPalette)
}
