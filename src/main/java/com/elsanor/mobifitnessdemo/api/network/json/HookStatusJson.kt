package com.elsanor.mobifitnessdemo.api.network.json

/**
 * One step run after a payment; runAt is a server date-time string.
 */
data class HookStatusJson(
    val type: String? = null,
    val status: String? = null,
    val runAt: String? = null
)
