package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A bank that takes SBP payments, with the app scheme and package that open it.
 */
data class SbpBankJson(
    val id: Int? = null,
    val bankName: String? = null,
    val logoUrl: String? = null,
    val scheme: String? = null,
    val packageName: String? = null
)
