/*
 * Gson model with a nullable returnUrl string; absent keys stay null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class TelegramInitJson(
    val returnUrl: String? = null
)
