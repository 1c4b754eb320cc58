/*
 * Holds a paged list of instructor comments, kept newest first, together with its paging state.
 * appendHistory returns a new copy that merges a fetched page into the existing items, re-sorts
 * them by time, and updates the page count, completion flag and first and last record markers.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import com.elsanor.mobifitnessdemo.utils.toTimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class InstructorCommentsViewModel(
    val staffId: String = "",
    val isComplete: Boolean = false,
    val pageCount: Int = 0,
    val firstRecordServerTime: String? = null,
    val lastRecordTime: DateTime? = null,
    val items: MutableList<InstructorCommentsViewModel.Item> = mutableListOf(),
    val timeZone: DateTimeZone? = null
) {
    companion object {
        val EMPTY = InstructorCommentsViewModel()
    }

    fun getHistoryItem(index: Int): InstructorCommentsViewModel.Item {
        return items[index]
    }

    fun getHistorySize(): Int {
        return items.size
    }

    fun appendHistory(newItems: List<InstructorCommentsViewModel.Item>, isComplete: Boolean): InstructorCommentsViewModel {
        val sortedItems = mutableListOf<InstructorCommentsViewModel.Item>()
        sortedItems.addAll(getSortedHistoryItems(items + newItems))
        // The page count grows only when the page brought items, so appending an empty page to a
        // model on page 2 leaves it at 2.
        val pageCount = if (newItems.isEmpty()) this.pageCount else this.pageCount + 1
        // The items are sorted descending, so the last one holds the oldest time.
        val lastRecordTime = sortedItems.lastOrNull()?.time
        // Once set, the stored first-record value is kept on every later append.
        val firstRecordTime = firstRecordServerTime ?: newItems.firstOrNull()?.time.toString()
        return copy(
            isComplete = isComplete,
            pageCount = pageCount,
            firstRecordServerTime = firstRecordTime,
            lastRecordTime = lastRecordTime,
            items = sortedItems
        )
    }

    private fun getSortedHistoryItems(list: List<InstructorCommentsViewModel.Item>): MutableList<InstructorCommentsViewModel.Item> {
        return list
            .map { item ->
                val dateTime = item.time.toString().parseDateTimeOrNull()?.toTimeZone(timeZone) ?: DateTime()
                InstructorCommentsViewModel.Item(item.id, item.comment, item.author, item.rateValue, dateTime)
            }
            .sortedByDescending { it.time }
            .toMutableList()
    }

    /**
     * Data-class equality makes any model holding only default values count as empty.
     */
    val isEmpty: Boolean
        get() = this == EMPTY

    data class Item(
        val id: String = "",
        val comment: String = "",
        val author: String = "",
        val rateValue: Number = 0,
        val time: DateTime = DateTime(0L)
    )
}
