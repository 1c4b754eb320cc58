/*
 * Data holder pairing a SKU id string with an optional price.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class ShoppingResult(
    val skuId: String = "",
    val price: Number? = null
)
