/*
 * Groups service slots and a comment under a nullable booking id.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonReserveJson(
    val bookingId: String?,
    val comment: String,
    val items: List<SalonRecordingJson>
)
