/*
 * Immutable top-up state; moneyFormat is nullable and amount is any Number, compared as a Float.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * Deposit being topped up and the amount entered; payment is allowed for a positive amount on a
 * known deposit.
 */
data class DepositReplenishmentViewModel(
    val customerId: String = "",
    val clubId: String = "",
    val depositId: String = "",
    val type: String = "",
    val moneyFormat: MoneyFormat? = null,
    val amount: Number = 0
) {
    /**
     * Recomputed on each read: amount 150 with depositId "7" allows payment, while amount 0 or a
     * blank depositId does not.
     */
    val paymentAllowed: Boolean
        get() = depositId.isNotBlank() && amount.toFloat() > 0f

    companion object {
        val EMPTY = DepositReplenishmentViewModel()
    }
}
