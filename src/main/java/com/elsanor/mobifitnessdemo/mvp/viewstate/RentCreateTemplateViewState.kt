/*
 * Holds the halls a new rent can be made for, with moneyFormat for their costs.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * Halls that can be rented; exception is the last load failure. A new state is loading.
 */
data class RentCreateTemplateViewState(
        val items: List<Item> = emptyList(),
        val moneyFormat: MoneyFormat? = null,
        val isLoading: Boolean = true,
        val exception: Exception? = null
) {

    /**
     * Implements UserRent.HallSummary through its overridden fields, so it can be passed wherever
     * a hall summary is read; availableResourcesCount holds a Boolean, not a number.
     */
    data class Item(
            val id: String = "",
            override val title: String = "",
            override val description: String = "",
            override val cost: Double = 0.0,
            override val area: String = "",
            override val capacity: Int = 0,
            override val pictures: List<String> = emptyList(),
            val availableResourcesCount: Boolean = false,
            val thumbnail: String = "",
            val resources: List<String> = emptyList()
    ) : UserRent.HallSummary
}
