/*
 * Reviewed price, typed as Number so the caller chooses integer or decimal conversion.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ReviewPriceResponseJson(
    val price: Number
)
