package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A currency as the franchise and country settings describe it: ISO code, HTML entity, names and
 * the locale to format amounts in.
 */
data class CurrencyJson(
    val isoCode: String? = null,
    val htmlCode: String? = null,
    val title: String? = null,
    val abbr: String? = null,
    val short: String? = null,
    val locale: String? = null
)
