/*
 * Wraps a screen component's loosely typed parameter map in typed getters that are read afresh on
 * every access, and gives ColorStyler a palette type that falls back to the canvas palette when no
 * colorSet is given.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * One component of a design screen. [parameters] holds the component's settings as the scheme
 * sends them: colorSet, card, authRequired, amount, sharing, callToClubButton, feedbackButton.
 */
data class ComponentInfo(
    val id: String,
    val variant: String = "",
    val version: Int = 0,
    val parameters: Map<String, Any> = emptyMap()
) : ColorStyler.PaletteTypeProvider {

    val colorSet: String?
        get() = parameters["colorSet"] as? String

    /**
     * Only a real Boolean true counts, so a string "true" or a missing key gives false; the other
     * flags follow the same rule.
     */
    val isCard: Boolean
        get() = parameters["card"] == true

    val isAuthRequired: Boolean
        get() = parameters["authRequired"] == true

    val isCallToClubButtonEnabled: Boolean
        get() = parameters["callToClubButton"] == true

    val isFeedbackButtonEnabled: Boolean
        get() = parameters["feedbackButton"] == true

    /**
     * Accepts any Number and truncates it, so 2.7 gives 2, while a non-number gives null.
     */
    val amount: Int?
        get() = (parameters["amount"] as? Number)?.toInt()

    val sharing: List<String>
        get() = (parameters["sharing"] as? List<*>)?.filterIsInstance<String>().orEmpty()

    override val paletteType: String
        get() = colorSet ?: ColorPalette.TYPE_CANVAS

    companion object {
        val DEFAULT = ComponentInfo("")
    }
}
