/*
 * A priced SKU line; price is null when none is given.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class SkuPriceDto(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val price: Number? = null
)
