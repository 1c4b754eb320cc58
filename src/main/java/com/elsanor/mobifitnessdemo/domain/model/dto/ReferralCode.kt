/*
 * A referral code with its display title, both empty by default.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class ReferralCode(
    val title: String = "",
    val code: String = ""
)
