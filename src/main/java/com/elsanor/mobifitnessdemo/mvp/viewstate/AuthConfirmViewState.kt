/*
 * Holds the sign-in code screen as an immutable value. state starts at state_prepare, and
 * resendAllowedAt starts at time zero, a moment already in the past. exception keeps the last
 * failure and is null when there is none.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import org.joda.time.DateTime

/**
 * Sign-in code confirmation; state is "state_prepare", "state_no_variants" or the form of the
 * chosen code delivery ("state_form_sms", "state_form_call", "state_form_telegram",
 * "state_form_whatsapp").
 */
data class AuthConfirmViewState(
    val state: String = "state_prepare",
    val phone: String = "",
    val codeLength: Int = 0,
    val isLoading: Boolean = false,
    val isResendRequested: Boolean = false,
    val resendAllowedAt: DateTime = DateTime(0),
    val telegramBotNavigationIsNeeded: Boolean = false,
    val telegramBotLink: String = "",
    val exception: Throwable? = null
) {
    companion object {
        val EMPTY = AuthConfirmViewState()
    }
}
