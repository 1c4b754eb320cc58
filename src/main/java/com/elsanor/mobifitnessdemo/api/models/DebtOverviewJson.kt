package com.elsanor.mobifitnessdemo.api.models

/**
 * Total debt of the customer; null when the server leaves it out.
 */
data class DebtOverviewJson(
    val debt: Number? = null
)
