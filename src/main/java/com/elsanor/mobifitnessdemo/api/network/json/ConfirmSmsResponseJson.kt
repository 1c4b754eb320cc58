package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A confirmed code brings the customer's own access token; registrationNeeded tells that the
 * phone has no account yet.
 */
data class ConfirmSmsResponseJson(
    val result: String? = null,
    val registrationNeeded: Boolean? = null,
    val newAccessToken: String? = null
)
