/*
 * Holds the screen state for choosing a service modifier: loaded items, money formatting, modifier
 * type, loading flag and any failure.
 */
package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier

import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class ChooseServiceModifierViewState(
    val items: List<Item> = emptyList(),
    val moneyFormat: MoneyFormat? = null,
    val type: ServiceModifierType? = null,
    val isLoading: Boolean = true,
    val exception: Throwable? = null
) {
    data class Item(
        val id: String = "",
        val title: String = "",
        val cost: Number = 0,
    )
}
