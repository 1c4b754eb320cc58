/*
 * Visit record whose defaults give empty strings and the epoch date.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

data class GuestVisit(
    val id: String = "",
    val guestId: String = "",
    val guestName: String = "",
    val visitDate: DateTime = DateTime(0L)
)
