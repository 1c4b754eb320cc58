/*
 * Read-only deposit history entry, each field nullable and null by default.
 */
package com.elsanor.mobifitnessdemo.api.models

data class DepositHistoryItemJson(
        val time: String? = null,
        val operation: String? = null,
        val cost: Number? = null
)
