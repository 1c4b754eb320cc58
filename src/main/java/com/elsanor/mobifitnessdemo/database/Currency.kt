package com.elsanor.mobifitnessdemo.database

/**
 * The franchise currency: ISO code, HTML entity, names and the locale to format amounts in.
 */
data class Currency(
    val isoCode: String = "",
    val htmlCode: String = "",
    val title: String = "",
    val abbr: String = "",
    val short: String = "",
    val locale: String = ""
)
