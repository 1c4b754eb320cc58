/*
 * Immutable state for a SKU's list of price items that share one money format, plus a filter
 * string. An all-defaults EMPTY instance marks the unset state.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class ShoppingSkuPricesViewModel(
    val skuId: String = "",
    val filter: String = "",
    val items: List<Item> = emptyList(),
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = false
) {
    data class Item(
        val id: String = "",
        val title: String = "",
        val subtitle: String = "",
        val price: Number? = null
    )

    /**
     * Data-class equality compares all five constructor fields, so any non-empty items list makes
     * this false.
     */
    fun isEmpty() = this == EMPTY

    companion object {
        val EMPTY = ShoppingSkuPricesViewModel()
    }
}
