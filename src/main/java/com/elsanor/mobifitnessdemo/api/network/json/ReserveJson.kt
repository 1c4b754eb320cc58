/*
 * Reservation request body; every field defaults to null, and clubId alone is a Long while the
 * other ids are strings.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ReserveJson(
    val scheduleId: String? = null,
    val trainerId: String? = null,
    val activityId: String? = null,
    val externalServiceId: String? = null,
    val datetime: String? = null,
    val length: Int? = null,
    val clubId: Long? = null,
    val comment: String? = null
)
