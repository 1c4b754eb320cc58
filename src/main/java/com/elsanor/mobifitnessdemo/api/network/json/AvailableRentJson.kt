/*
 * Rentable item details; cost is a Number so whole or fractional values fit, and every field
 * defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AvailableRentJson(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val cost: Number? = null,
    val area: Int? = null,
    val capacity: Int? = null,
    val resourcesUsed: Boolean? = null,
    val photo: String? = null,
    val pictures: List<String>? = null
)
