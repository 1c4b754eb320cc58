package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * The customer's rents; starts loading with no items.
 */
data class UserRentViewState(
    val items: List<Item> = emptyList(),
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = true
) {

    /**
     * One rent as the list shows it; datetime is the start as sent by the server and length is
     * in minutes. A blank cancelReason means the rent is active.
     */
    data class Item(
        val id: String = "",
        val scheduleId: String = "",
        val title: String = "",
        val roomTitle: String = "",
        val resourcesTitle: String = "",
        val cost: Number = 0,
        val datetime: String = "",
        val length: Int = 0,
        val color: String = "",
        val cancelReason: String = ""
    )
}
