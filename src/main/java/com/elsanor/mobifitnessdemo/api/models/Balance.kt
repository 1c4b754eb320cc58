package com.elsanor.mobifitnessdemo.api.models

/**
 * Points of the customer: credits can be spent, totalCredits counts towards the levels.
 */
data class Balance(
    val credits: Number = 0,
    val totalCredits: Number = 0
)
