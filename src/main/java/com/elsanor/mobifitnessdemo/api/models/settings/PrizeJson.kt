package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * images holds the URL of the prize picture; totalCredits is what the prize costs.
 */
data class PrizeJson(
    val id: Long? = null,
    val title: String? = null,
    val images: String? = null,
    val totalCredits: Number? = null
)
