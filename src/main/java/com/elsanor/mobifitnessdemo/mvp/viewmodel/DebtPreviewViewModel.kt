/*
 * Debt banner state; EMPTY hides both the message and the payment button.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class DebtPreviewViewModel(
    val debtMessage: String = "",
    val debtVisible: Boolean = false,
    val paymentButtonVisible: Boolean = false
) {
    companion object {
        val EMPTY = DebtPreviewViewModel()
    }
}
