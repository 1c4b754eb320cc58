package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Json of the Recipient in Purchase
 */
data class PurchaseRecipientJson(
    val phone: String? = null,
    val name: String? = null,
    val email: String? = null
)
