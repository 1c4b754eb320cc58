/*
 * One visit with optional start and end times and its events; every field has a default.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

data class VisitHistoryRecord(
        val id: String = "",
        val startDate: DateTime? = null,
        val endDate: DateTime? = null,
        val historyEvents: List<HistoryEvent> = listOf())
