package com.elsanor.mobifitnessdemo.api.network.json

/**
 * code is the calling code and mask the phone pattern of the country.
 */
data class CountryJson(
    val id: Long? = null,
    val isoCode: String? = null,
    val title: String? = null,
    val code: String? = null,
    val mask: String? = null,
    val currency: CurrencyJson? = null
)
