package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.splitToIntervals
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * Rent slots of the chosen day and the slots selected on any day. isStub is set until the slots
 * of a day have loaded; minLength is the shortest rent in minutes.
 */
data class RentSelectSlotsViewState(
        val day: DateTime = DateTime(0),
        val slots: List<RentTemplate.Slot> = emptyList(),
        val selectedItems: Set<RentTemplate.Slot> = emptySet(),
        val minLength: Int = 0,
        val moneyFormat: MoneyFormat? = null,
        val isStub: Boolean = true
) {
    /**
     * Selected slots joined into continuous intervals.
     */
    val intervals: Map<Interval, List<RentTemplate.Slot>>
        get() = selectedItems.sortedBy { it.dateTime }.splitToIntervals()

    /**
     * One slot row: id is the slot start in millis.
     */
    data class Item(
            val id: Long = 0L,
            val title: String = "",
            val price: Double = 0.0,
            val isSelected: Boolean = false
    )
}
