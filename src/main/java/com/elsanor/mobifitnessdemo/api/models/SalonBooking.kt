/*
 * A mapped booking with its dates as Joda DateTime values; startDateTime is only another name for
 * startDate, and services lists its service lines.
 */
package com.elsanor.mobifitnessdemo.api.models

import org.joda.time.DateTime

/**
 * A salon booking of the customer; missing dates are the epoch.
 */
data class SalonBooking(
    val id: String,
    val count: Int,
    val sum: Float,
    val status: String,
    val type: String,
    val startDate: DateTime,
    val endDate: DateTime,
    val services: List<SalonBookingService>,
    val salonName: String
) {
    val startDateTime: DateTime get() = startDate
}
