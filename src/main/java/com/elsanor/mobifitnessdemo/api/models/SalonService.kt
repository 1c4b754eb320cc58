package com.elsanor.mobifitnessdemo.api.models

/**
 * A salon service; duration is in minutes, and anotherServices holds the ids of services that
 * can be booked with it.
 */
data class SalonService(
    val id: String,
    val title: String,
    val description: String = "",
    val minPrice: Float = 0f,
    val maxPrice: Float = 0f,
    val duration: Int,
    val priority: Int = 0,
    val anotherServices: List<String> = emptyList()
)
