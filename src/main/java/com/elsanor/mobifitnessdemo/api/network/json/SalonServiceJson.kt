package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A salon service; prices are Numbers and duration is in minutes.
 */
data class SalonServiceJson(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val minPrice: Number? = null,
    val maxPrice: Number? = null,
    val duration: Int? = null,
    val priority: Number? = null,
    val anotherServices: List<String>? = null
)
