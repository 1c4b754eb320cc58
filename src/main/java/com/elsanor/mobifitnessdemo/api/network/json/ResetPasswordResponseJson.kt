/*
 * Response to a password reset, carrying only an optional result string.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ResetPasswordResponseJson(
    val result: String? = null
)
