/*
 * Dates are Joda DateTime values and sum is a Float; staffFullName simply returns staffName, with
 * no other name parts joined in.
 */
package com.elsanor.mobifitnessdemo.api.models

import org.joda.time.DateTime

/**
 * One service line of a salon booking, with the staff member who gives it.
 */
data class SalonBookingService(
    val serviceId: String,
    val serviceName: String,
    val staffId: String,
    val staffName: String,
    val count: Int,
    val sum: Float,
    val startDate: DateTime,
    val endDate: DateTime
) {
    val staffFullName: String get() = staffName
}
