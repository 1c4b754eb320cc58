/*
 * Holds a service's visit history as a flat list of rows that grows in place, so an instance is
 * shared and changed rather than copied. The constructor passes the first page through addRecords,
 * the same path appendHistory uses for later pages, so pageCount already counts it. Every date is
 * shifted into timeZone as it is added.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.utils.toTimeZone
import org.joda.time.DateTimeZone
import org.joda.time.DateTime

/**
 * Visit history of one service. Each visit record becomes an entering row, a row per event and a
 * leaving row; later pages are appended in place by appendHistory.
 */
class VisitHistoryViewModel(
    val serviceId: String = "",
    serviceTitle: String = "",
    val timeZone: DateTimeZone? = null,
    firstHistoryPage: List<VisitHistoryRecord> = emptyList(),
    completed: Boolean = false
) {
    val serviceKitName: String = serviceTitle

    val visitInfoList: MutableList<VisitInfo> = mutableListOf()

    var isComplete: Boolean = completed
        private set

    var pageCount: Int = 0
        private set

    /**
     * Read from the first record's start before the time zone shift; null for an empty first page
     * or a first record with no start.
     */
    val firstRecordServerTime: String? = firstHistoryPage.firstOrNull()?.startDate?.toString()

    init {
        addRecords(firstHistoryPage)
    }

    /**
     * Identity, not equality: only the EMPTY instance is empty, even when another instance has no
     * rows.
     */
    fun isEmpty() = this === EMPTY

    fun appendHistory(history: List<VisitHistoryRecord>, isComplete: Boolean) {
        addRecords(history)
        this.isComplete = isComplete
    }

    private fun addRecords(records: List<VisitHistoryRecord>) {
        // An empty page adds no rows and does not raise pageCount.
        if (records.isEmpty()) return
        pageCount++
        for (record in records) {
            val start = record.startDate?.toTimeZone(timeZone)
            val end = record.endDate?.toTimeZone(timeZone)
            // Entering and leaving rows both carry the record's start and end, and the type picks
            // which one is shown; a record with two events gives four rows: entering, two visits,
            // leaving.
            visitInfoList.add(VisitInfo(TYPE_ENTERING, startDate = start, endDate = end))
            record.historyEvents.mapTo(visitInfoList) {
                VisitInfo(
                    TYPE_VISIT,
                    it.startDate?.toTimeZone(timeZone),
                    it.endDate?.toTimeZone(timeZone),
                    it.trainerName,
                    it.trainerPosition,
                    it.workoutTitle,
                    it.roomTitle,
                    it.count,
                    it.status,
                    it.arrivalStatus
                )
            }
            visitInfoList.add(VisitInfo(TYPE_LEAVING, startDate = start, endDate = end))
        }
    }

    /**
     * type: 1 opens a visit (entering time), 2 is an event of the visit, 0 closes it (leaving
     * time).
     */
    data class VisitInfo(
        val type: Int = TYPE_VISIT,
        val startDate: DateTime? = null,
        val endDate: DateTime? = null,
        val trainerName: String? = null,
        val trainerPosition: String? = null,
        val title: String? = null,
        val roomName: String? = null,
        val count: Float? = null,
        val status: String? = null,
        val arrivalStatus: String? = null
    )

    companion object {
        const val TYPE_LEAVING = 0
        const val TYPE_ENTERING = 1
        const val TYPE_VISIT = 2

        /**
         * Built once, with no rows and pageCount 0, because its init sees an empty page.
         */
        val EMPTY = VisitHistoryViewModel()
    }
}
