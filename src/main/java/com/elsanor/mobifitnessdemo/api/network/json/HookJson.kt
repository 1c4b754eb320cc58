package com.elsanor.mobifitnessdemo.api.network.json

/**
 * State of a pending operation on the server, with a message for the customer.
 */
data class HookJson(
    val status: String? = null,
    val message: String? = null
)
