/*
 * A visit is a start and end pair holding a list of nested HistoryEventJson entries.
 */
package com.elsanor.mobifitnessdemo.api.network.json

/**
 * One visit of the customer with what happened during it; dates are server date-time strings.
 */
data class VisitHistoryJson(
    val id: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val historyEvents: List<HistoryEventJson>? = null
) {
    /**
     * Every field is nullable; count is a Float, and status and arrivalStatus are separate
     * strings.
     */
    data class HistoryEventJson(
        val id: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val trainer: String? = null,
        val trainerPosition: String? = null,
        val workout: String? = null,
        val room: String? = null,
        val count: Float? = null,
        val status: String? = null,
        val arrivalStatus: String? = null
    )
}
