/*
 * Immutable reservation state; dateTime defaults to epoch milliseconds 0 and hours to -1, and
 * error is nullable and null by default.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * A club or course reservation in progress; state runs "state_prepare", "state_booking", then
 * "state_success", "state_success_with_booking_text", "state_canceled" or "state_error".
 */
data class ClubReserveViewModel(
    val title: String = "",
    val logo: String = "",
    val dateTime: DateTime = DateTime(0L),
    val textCancellation: String = "",
    val hours: Int = -1,
    val state: String = "",
    val error: Throwable? = null
) {
    /**
     * EMPTY is the all-defaults instance whose empty state matches none of the listed states.
     */
    companion object {
        val EMPTY = ClubReserveViewModel()
    }
}
