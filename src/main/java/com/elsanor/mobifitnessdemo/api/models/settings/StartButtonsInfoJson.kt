/*
 * Start-button labels and actions, one pair for before authentication and one for after, each
 * optional and null by default.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class StartButtonsInfoJson(
    val labelBeforeAuth: String? = null,
    val actionBeforeAuth: String? = null,
    val labelAfterAuth: String? = null,
    val actionAfterAuth: String? = null
)
