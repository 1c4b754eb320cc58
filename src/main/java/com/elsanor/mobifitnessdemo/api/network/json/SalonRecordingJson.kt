/*
 * Names one service, an optional staff member and a datetime slot.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonRecordingJson(
    val serviceId: String,
    val staffId: String?,
    val datetime: String
)
