package com.elsanor.mobifitnessdemo.api.models

/**
 * One deposit account of the customer; balance is a Number, so it may come integral or fractional.
 */
data class AccountDepositJson(
    val id: String? = null,
    val name: String? = null,
    val balance: Number? = null,
    val type: String? = null,
    val entityId: String? = null
)
