/*
 * Carries an auth outcome: result text, registration flag and optional replacement access token.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class OutgoingAuthResultJson(
    val result: String? = null,

    val registrationNeeded: Boolean? = null,

    val newAccessToken: String? = null,
)
