package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * Result of confirming the SMS code: whether the customer still has to register, and the card to
 * register with.
 */
data class ConfirmSmsInfo(
    val isRegistrationNeeded: Boolean,
    val registrationCard: String
)
