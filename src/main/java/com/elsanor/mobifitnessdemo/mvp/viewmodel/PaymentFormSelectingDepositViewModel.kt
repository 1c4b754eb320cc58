/*
 * Holds the state of a deposit picker on a payment form: groups of items with titles and balances,
 * the selected id, an optional money format and a loading flag.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class PaymentFormSelectingDepositViewModel(
    val selectedId: String = "",
    val groups: List<Group> = listOf(),
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = false
) {

    /**
     * Uses data-class equality, so this is true only when every field keeps its default; a state
     * with isLoading set to true is not empty.
     */
    fun isEmpty() = this == EMPTY

    companion object {
        val EMPTY = PaymentFormSelectingDepositViewModel()
    }

    data class Group(
        val id: String = "",
        val title: String = "",
        val isSelf: Boolean = false,
        val items: List<Item> = emptyList()
    )

    data class Item(
        val id: String = "",
        val title: String = "",
        val balance: Number = 0,
        val enabled: Boolean = true
    )
}
