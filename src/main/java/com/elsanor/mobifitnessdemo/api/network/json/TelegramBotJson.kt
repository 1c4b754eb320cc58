/*
 * Gson model of nullable bot and url strings, keyed by name.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class TelegramBotJson(
    val bot: String? = null,
    val url: String? = null
)
