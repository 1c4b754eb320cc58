/*
 * Money value as a whole-number amount plus an optional nested currency; either part can be null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class MoneyJson(
        val amount: Int? = null,
        val currency: CurrencyJson? = null
) {
    /**
     * Nested type, so currency fields are read from an object inside the money JSON.
     */
    data class CurrencyJson(
            val alfa3: String? = null,
            val precision: Int? = null,
            val title: String? = null,
            val symbol: String? = null,
            val locale: String? = null
    )
}
