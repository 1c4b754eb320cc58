/*
 * type, lowestDesc and highestDesc are read-only aliases of tag, textLeft and textRight; isEnabled
 * is true only for tags in ENABLED_TYPES, so the default "none" is off.
 */
package com.elsanor.mobifitnessdemo.api.models

/**
 * How visits are rated: tag is "5star", "nps" or "none"; the texts label the lowest and highest
 * marks.
 */
data class RatingSystem(
    val tag: String = NONE,
    val textLeft: String = "",
    val textRight: String = ""
) {
    val type: String get() = tag

    val lowestDesc: String get() = textLeft

    val highestDesc: String get() = textRight

    val isEnabled: Boolean get() = tag in ENABLED_TYPES

    companion object {
        private const val NONE = "none"

        val ENABLED_TYPES = listOf("5star", "nps")
    }
}
