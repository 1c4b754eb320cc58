/*
 * Holds id, title, description and numeric price, all nullable and mutable.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SkuPriceJson(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var price: Number? = null
)
