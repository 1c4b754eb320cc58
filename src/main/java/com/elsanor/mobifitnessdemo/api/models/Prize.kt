package com.elsanor.mobifitnessdemo.api.models

/**
 * A prize the customer can take for credits.
 */
data class Prize(
    val id: Long,
    val title: String,
    val image: String,
    val credits: Double
)
