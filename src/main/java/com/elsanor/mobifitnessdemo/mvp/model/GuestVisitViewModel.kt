/*
 * Holds one service's guest visit list and guest pass counters. The list grows in place as later
 * pages arrive through appendHistory, which changes history, isComplete and pageCount together;
 * the other fields are fixed at construction.
 */
package com.elsanor.mobifitnessdemo.mvp.model

import com.elsanor.mobifitnessdemo.database.GuestVisit
import org.joda.time.DateTimeZone

/**
 * Guest visit history of one service with its guest pass counters. Later pages are appended in
 * place by appendHistory.
 */
class GuestVisitViewModel(
    history: List<GuestVisit> = emptyList(),
    isComplete: Boolean = false,
    val totalGuestPasses: Int = 0,
    val leftGuestPasses: Int = 0,
    val isBuyActionVisible: Boolean = false,
    val timeZone: DateTimeZone? = null
) {
    /**
     * Copied into a new mutable list, so appendHistory grows this copy and never the caller's
     * list.
     */
    val history: MutableList<GuestVisit> = history.toMutableList()

    var isComplete: Boolean = isComplete
        private set

    /**
     * Number of pages loaded; the first page comes with the constructor.
     */
    var pageCount: Int = if (history.isEmpty()) 0 else 1
        private set

    /**
     * Read from the first record at construction only, so appended pages never change it; it is
     * null when the first page is empty.
     */
    val firstRecordServerTime: String? = history.firstOrNull()?.visitDate?.toString()

    val isSummaryAvailable: Boolean
        get() = totalGuestPasses > 0

    /**
     * Identity check: only the shared EMPTY instance counts, not a model whose history happens to
     * be empty.
     */
    val isEmpty: Boolean
        get() = this === EMPTY

    fun appendHistory(list: List<GuestVisit>, isComplete: Boolean) {
        history.addAll(list)
        this.isComplete = isComplete
        // An empty page updates isComplete but adds no page; pages of 20 and then 0 records leave
        // pageCount at 2.
        if (list.isNotEmpty()) pageCount++
    }

    companion object {
        val EMPTY = GuestVisitViewModel()
    }
}
