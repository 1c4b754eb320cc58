/*
 * Holds a club's nearest classes as day groups that reuse the schedule list's item type.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * Nearest classes of a club grouped by day.
 */
data class ScheduleNearestViewModel(
    val clubId: String = "",
    val days: List<Day> = emptyList()
) {

    data class Day(
        val date: DateTime = DateTime(0),
        val items: List<ScheduleItemListViewModel.Item> = emptyList()
    )

    /**
     * False only when no day is present; a day with no items still counts as data.
     */
    val hasData: Boolean
        get() = days.isNotEmpty()
}
