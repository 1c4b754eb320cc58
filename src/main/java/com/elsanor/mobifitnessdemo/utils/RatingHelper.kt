package com.elsanor.mobifitnessdemo.utils

object RatingHelper {

    const val MAX_VALUE = 5f

    /**
     * Normalize rating to five
     * @param rating rating value
     * @param type rating type
     * @return If type of question is NPS (Net Promoter Score) from 0 to 10, normalize it to 0...5.
     * Else if rating > 5, return 5, otherwise return actual value.
     * Negative results become 0.
     */
    fun normalizeRatingToFive(rating: Number, type: String = ""): Number =
        when {
            // NPS halves the value, so 7 gives 3.5. Only the exact lowercase "nps" matches.
            type == "nps" -> rating.toFloat() / 2
            // Non-NPS values above 5 are capped, so 8 gives 5.
            rating.toFloat() <= MAX_VALUE -> rating.toFloat()
            else -> MAX_VALUE
        }.takeIf { it >= 0 } ?: 0

    fun normalizeAndRoundRatingToFive(rating: Number, type: String = ""): Number {
        // rint rounds halves to even, so 2.5 gives 2.0 and 3.5 gives 4.0.
        return Math.rint(normalizeRatingToFive(rating, type).toDouble())
    }

    fun Number.getRoundedToHalf(): Float {
        // Truncates down to a multiple of 0.5: 3.7 gives 3.5. Negative values truncate toward
        // zero.
        return (toFloat() * 2).toInt().div(2f)
    }

    // The form most callers use: RatingHelper.getRoundedToHalf(value)
    @JvmName("getRoundedToHalfOf")
    fun getRoundedToHalf(value: Number): Float = value.getRoundedToHalf()
}
