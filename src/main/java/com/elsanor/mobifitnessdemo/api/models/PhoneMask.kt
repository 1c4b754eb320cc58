/*
 * Derived values are recomputed on every read. Example: code "7" with pattern "+7 (000) 000-00-00"
 * gives prefix "+7", and the pattern after it has ten 0s, so both sizes are 10; with no pattern,
 * max is 15 - 1 = 14 and min is 1.
 */
package com.elsanor.mobifitnessdemo.api.models

/**
 * The country calling code and the phone pattern of the franchise or a country, for example
 * prefix "+7" with pattern "+7 (000) 000-00-00", where each 0 stands for one digit.
 */
data class PhoneMask(private val code: String?, private val pattern: String? = null) {

    /**
     * A code without "+" gets one in front; a blank code stays empty.
     */
    val phonePrefix: String
        get() = code.orEmpty().trim().let { if (it.isEmpty() || it.startsWith("+")) it else "+$it" }

    val phonePattern: String
        get() = pattern.orEmpty()

    /**
     * Digits that follow the code: as many as the pattern has places, or up to the 15 digits a
     * phone number may have in all when there is no pattern.
     */
    val maxDynamicSize: Int
        get() = patternDigits.takeIf { it > 0 } ?: (MAX_PHONE_DIGITS - phonePrefix.removePrefix("+").length)

    val minDynamicSize: Int
        get() = patternDigits.takeIf { it > 0 } ?: 1

    private val patternDigits: Int
        get() = phonePattern.removePrefix(phonePrefix).count { it == '0' }

    companion object {
        private const val MAX_PHONE_DIGITS = 15

        val empty = PhoneMask("", "")

        fun getDefault(): PhoneMask = empty
    }
}
