/*
 * State of a payment form where a variant is picked: the chosen id, the variant items, money
 * format, recurrence, agreement link and loading flag.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class PaymentFormSelectingVariantViewModel(
        val selectedVariantId: String = "",
        val items: List<Item> = emptyList(),
        val moneyFormat: MoneyFormat? = null,
        val isRecurrent: Boolean = false,
        val offerAgreementUrl: String = "",
        val isLoading: Boolean = false
) {
    /**
     * True only when every field keeps its default, since data-class equality compares all of
     * them; isLoading = true alone makes it false.
     */
    val isEmpty: Boolean get() = this == EMPTY

    data class Item(
            val id: String,
            val type: String,
            val hasMany: Boolean,
            val balance: Number,
            val enabled: Boolean
    )

    companion object {
        val EMPTY = PaymentFormSelectingVariantViewModel()
    }
}
