package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A document of the customer; the dates are server date-time strings.
 */
data class CustomerDocumentJson(
    val id: String? = null,
    val title: String? = null,
    val active: Boolean? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
