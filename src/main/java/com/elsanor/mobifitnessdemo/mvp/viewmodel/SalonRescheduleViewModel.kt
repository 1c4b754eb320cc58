/*
 * Holds the booking being moved as one immutable value, compared by content.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * The salon record being moved; status runs "ready_reschedule", "reschedule", then "success" or
 * "error".
 */
data class SalonRescheduleViewModel(
    val clubTitle: String = "",
    val logoUrl: String = "",
    val staffTitle: String = "",
    val services: List<String> = emptyList(),
    val dateTime: DateTime = DateTime(0),
    val status: String = "",
    val error: Throwable? = null
) {
    /**
     * Uses data-class equality, so any value built with all defaults counts as empty, not only the
     * EMPTY instance itself.
     */
    fun isEmpty() = this == EMPTY

    companion object {
        val EMPTY = SalonRescheduleViewModel()
    }
}
