package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Asks the server to send a confirmation code to phone in the chosen way (for example "sms").
 */
data class AccountRecoveryJson(
    val phone: String,
    val authType: String
)
