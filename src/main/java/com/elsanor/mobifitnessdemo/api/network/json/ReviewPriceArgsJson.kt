/*
 * Price-review request; clubId and both lists are required, while promoCode may be null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ReviewPriceArgsJson(
    val clubId: Long,
    val promoCode: String?,
    val objectIds: List<String>,
    val types: List<PaymentArgsJson.PaymentJson>
)
