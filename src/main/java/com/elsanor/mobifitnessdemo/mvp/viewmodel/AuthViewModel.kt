/*
 * Immutable sign-in state bundling the offered AuthTypes, registration and rules links, rules
 * acceptance, single-club mode and the phone mask.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes

/**
 * Sign-in screen state; viewState is one of "state_form_ingoing", "state_form_outgoing" and
 * "state_no_variants".
 */
data class AuthViewModel(
    val loading: Boolean = false,
    val viewState: String = "",
    val authTypes: AuthTypes = AuthTypes(),
    val registrationUrl: String = "",
    val rulesUrl: String = "",
    val rulesAccepted: Boolean = false,
    val title: String = "",
    val singleClub: Boolean = false,
    val phoneMask: PhoneMask = PhoneMask.empty,
    val phoneMaskChanged: Boolean = false
) {
    /**
     * EMPTY holds the defaults: a blank viewState, matching none of the three states, and
     * PhoneMask.empty.
     */
    companion object {
        val EMPTY = AuthViewModel()
    }
}
