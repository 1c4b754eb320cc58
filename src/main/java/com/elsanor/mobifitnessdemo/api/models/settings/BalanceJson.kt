/*
 * Credit balance holding current and total credits, both defaulting to zero.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class BalanceJson(
    val credits: Number? = 0,
    val totalCredits: Number? = 0
)
