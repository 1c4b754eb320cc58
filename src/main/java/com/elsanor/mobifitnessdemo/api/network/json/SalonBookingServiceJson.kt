/*
 * Describes one booked service with its staff member, count, sum and time span.
 */
package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Count and sum default to zero, and all other fields to null.
 */
data class SalonBookingServiceJson(
    val serviceId: String? = null,
    val serviceName: String? = null,
    val staffId: String? = null,
    val staffName: String? = null,
    val count: Int? = 0,
    val sum: Number? = 0f,
    val startDate: String? = null,
    val endDate: String? = null
)
