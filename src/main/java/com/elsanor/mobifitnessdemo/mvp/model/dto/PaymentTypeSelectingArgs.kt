package com.elsanor.mobifitnessdemo.mvp.model.dto

/**
 * Arguments of the payment variant and deposit selection screens.
 */
data class PaymentTypeSelectingArgs(
    val customerId: String = "",
    val resultKey: String = "",
    val selectedItemId: String = "",
    val isBonus: Boolean = false,
    val isMixedEnabled: Boolean = false
)
