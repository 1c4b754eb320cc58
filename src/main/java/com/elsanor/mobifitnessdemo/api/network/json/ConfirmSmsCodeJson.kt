package com.elsanor.mobifitnessdemo.api.network.json

/**
 * The code the customer received by SMS.
 */
data class ConfirmSmsCodeJson(
    val code: String
)
