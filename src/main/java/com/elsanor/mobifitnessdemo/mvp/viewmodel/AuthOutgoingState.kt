package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * Outgoing sign-in (the customer calls or messages the club): the method, the number or id to
 * contact and the request whose token is awaited.
 */
data class AuthOutgoingState(
    val phone: String = "",
    val method: String = "",
    val outgoingId: String = "",
    val link: String = "",
    val requestId: String = "",
    val isLoading: Boolean = false,
    val isButtonLoading: Boolean = false
)
