package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * Result of an outgoing-call or messenger sign-in: whether the customer still has to register,
 * and the card to register with.
 */
data class ConfirmOutgoingAuthInfo(
    val isRegistrationNeeded: Boolean,
    val registrationCard: String
)
