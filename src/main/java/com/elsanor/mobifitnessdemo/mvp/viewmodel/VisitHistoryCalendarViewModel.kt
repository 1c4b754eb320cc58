/*
 * Holds visit-history calendar state, with visibility, a date range and event days, all defaulting
 * to hidden and epoch dates.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

data class VisitHistoryCalendarViewModel(
        val isVisible: Boolean = false,
        val minDate: DateTime = DateTime(0L),
        val maxDate: DateTime = DateTime(0L),
        val eventDays: List<DateTime> = emptyList()
) {
    /**
     * Data-class equality makes this true only when every field equals the defaults held by EMPTY.
     */
    val isEmpty get() = this == EMPTY

    companion object {
        val EMPTY = VisitHistoryCalendarViewModel()
    }
}
