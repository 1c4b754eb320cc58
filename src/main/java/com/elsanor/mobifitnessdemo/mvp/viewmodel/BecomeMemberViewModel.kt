/*
 * Immutable state for a club membership request: club, name parts, customer contact, referral and
 * loyalty details, and a phone mask, each with an empty default.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

/**
 * As a data class, changes are made through copy, and equality compares every field.
 */
data class BecomeMemberViewModel(
    val clubId: Long = 0,
    val clubTitle: String = "",

    val lastName: String = "",
    val firstName: String = "",
    val middleName: String = "",

    val customerName: String = "",
    val customerPhone: String = "",

    val hasReferralProgram: Boolean = false,
    val loyaltyRulesUrl: String = "",

    val phoneMask: PhoneMask = PhoneMask.empty,
    val isPhoneMaskChanged: Boolean = false
)
