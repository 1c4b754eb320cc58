/*
 * Holds the display state of a deposit screen and builds its paged operation history. Each
 * appendHistory call merges a page of raw records with the data rows already held. It sorts them
 * newest first, rebuilds day header rows and returns a new copy instead of changing this one.
 * Header rows reuse HistoryItem with the time-only type and carry the day title in time.
 * getHistoryItem and getHistorySize expose that combined list by position.
 */
package com.elsanor.mobifitnessdemo.mvp.model

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import com.elsanor.mobifitnessdemo.utils.toTimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class DepositDetailsViewModel(val id: String = "",
                                   val title: String = "",
                                   val balance: String = "",
                                   val type: String = "",
                                   val moneyFormat: MoneyFormat? = null,
                                   val timeZone: DateTimeZone? = null,
                                   val isReplenishmentEnabled: Boolean = false,
                                   val today: String = "",
                                   val yesterday: String = "",
                                   val isComplete: Boolean = false,
                                   val pageCount: Int = 0,
                                   val firstRecordServerTime: String? = null,
                                   val lastRecordTime: DateTime? = null,
                                   val history: List<HistoryItem> = arrayListOf()) {

    data class HistoryItem constructor(
            val time: String,
            val type: Int = HISTORY_ITEM_TYPE_TIME_ONLY,
            val cost: Float = 0.0F,
            val title: String = "",
            val dateTime: DateTime? = null
    ) {
        val isOnlyTime: Boolean
            get() = type == HISTORY_ITEM_TYPE_TIME_ONLY
    }

    companion object {

        val EMPTY = DepositDetailsViewModel()
        const val HISTORY_ITEM_TYPE_TIME_ONLY = 0
        const val HISTORY_ITEM_TYPE_DATA = 1
    }

    /**
     * Equality is the data-class comparison, so any instance built with all default values counts
     * as empty, not only the EMPTY object itself.
     */
    val isEmpty: Boolean
        get() = this == EMPTY

    fun getHistoryItem(i: Int): HistoryItem {
        return history[i]
    }

    fun getHistorySize(): Int {
        return history.size
    }

    fun appendHistory(list: List<DepositHistoryItem>, isComplete: Boolean): DepositDetailsViewModel {
        val now = DateTime.now()
        var lastDateTime: DateTime? = null
        var pageCount = pageCount
        val result = mutableListOf<HistoryItem>()
        // A day header is inserted before the first item of each day
        for (item in getSortedHistoryItems(list)) {

            // True when this item has the same day of year as the last header; lastDateTime moves
            // only when a header is added.
            var validTimeAdded = false
            if (lastDateTime != null) {
                val lastDayOfYear = lastDateTime.dayOfYear
                val today = item.dateTime?.dayOfYear
                if (lastDayOfYear == today) {
                    validTimeAdded = true
                }
            }
            if (!validTimeAdded) {
                lastDateTime = item.dateTime
                result.add(HistoryItem(getDayTitle(now, item.dateTime)))
            }
            result.add(item)
        }
        // Only pages that carried records are counted; an empty page still updates isComplete but
        // leaves this count unchanged.
        if (list.isNotEmpty()) pageCount++
        val lastRecordTime = result.lastOrNull()?.dateTime
        val firstRecordServerTime =
                firstRecordServerTime ?: list.firstOrNull()?.time
        return copy(isComplete = isComplete, pageCount = pageCount,
                firstRecordServerTime = firstRecordServerTime ,
                lastRecordTime = lastRecordTime, history = result)
    }

    private fun getSortedHistoryItems(list: List<DepositHistoryItem>) =
            mutableListOf<HistoryItem>().apply {
                // Old headers are dropped so they can be rebuilt over the merged set.
                addAll(history.filter { !it.isOnlyTime })
                for (item in list) {
                    // A missing or unparsable time leaves dateTime null; such items sort after
                    // dated ones, and each gets its own header with an empty title.
                    val dateTime = item.time?.let {
                        it.parseDateTimeOrNull()?.toTimeZone(timeZone)
                    }
                    add(HistoryItem(TimeUtils.getDayMonthTimeAs24Hours(dateTime), HISTORY_ITEM_TYPE_DATA,
                            item.cost ?: 0.0f, item.operation ?: "", dateTime))
                }
                if (size > 1) {
                    sortByDescending { it.dateTime }
                }
            }

    private fun getDayTitle(now: DateTime?, dateTime: DateTime?) =
            if (now != null && dateTime != null) {
                // Example: with now on day 45, an item on day 45 gets today, one on day 44 gets
                // yesterday, and any other day gets a formatted date.
                when (now.dayOfYear) {
                    dateTime.dayOfYear -> today.lowercase()
                    dateTime.dayOfYear + 1 -> yesterday.lowercase()
                    else -> TimeUtils.getDayWithMonthAndDayOfWeek(dateTime)
                }
            } else {
                ""
            }
}
