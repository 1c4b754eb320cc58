/*
 * Nullable auth request fields with no @SerializedName, so any JSON keys follow the property
 * names.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AuthRequestJson(
    val requestId: String? = null,
    val method: String? = null,
    val outgoingId: String? = null,
    val link: String? = null
)
