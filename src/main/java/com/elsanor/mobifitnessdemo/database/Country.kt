/*
 * An immutable country record with a phone mask and currency data; every field defaults to empty
 * or zero.
 */
package com.elsanor.mobifitnessdemo.database

/**
 * code is the calling code without the plus sign, shown as phoneCode.
 */
data class Country(
    val id: Long = 0,
    val isoCode: String = "",
    val title: String = "",
    val code: String = "",
    val mask: String = "",
    val currencyIsoCode: String = "",
    val currencyLocale: String = ""
) {
    /**
     * Returns code unchanged, with no plus sign added.
     */
    val phoneCode: String
        get() = code
}
