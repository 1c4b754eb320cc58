/*
 * State for a rent's details screen: slot items, hall info, an optional money format and
 * exception, and a loading flag; defaults give an empty, loading state.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.Interval

data class UserRentDetailsViewState(
    val items: List<Item> = emptyList(),
    val rentItemInfo: Info = Info(),
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = true,
    val exception: Exception? = null,
) {
    /**
     * Derived on each read: any non-empty cancelReason means cancelled, so the default empty
     * reason reads as not cancelled.
     */
    val isCancelled: Boolean
        get() = rentItemInfo.cancelReason.isNotEmpty()

    data class Item(
        override val interval: Interval,
        override val serviceTitle: String,
        override val resourcesTitle: String,
        override val cost: Number,
        override val isEnabled: Boolean,
    ) : UserRent.SlotSummary

    /**
     * scheduleId, id and cancelReason are extra to UserRent.HallSummary.
     */
    data class Info(
        val scheduleId: String = "",
        val id: String = "",
        override val title: String = "",
        override val cost: Number = 0,
        override val area: String = "",
        override val capacity: Int = 0,
        override val pictures: List<String> = emptyList(),
        override val description: String = "",
        val cancelReason: String = "",
    ) : UserRent.HallSummary
}
