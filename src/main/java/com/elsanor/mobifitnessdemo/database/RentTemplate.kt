/*
 * Describes a room rental: customer, room, optional service, resources and slots, with defaults
 * allowing an empty template. SlotGroup groups slot start times with a title, cost and length, and
 * derives an interval and id from them.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime
import org.joda.time.Interval

data class RentTemplate(
    val customerId: String = "",
    val room: AvailableRent = AvailableRent.EMPTY,
    val service: Service? = null,
    val resources: List<Resource>? = null,
    val slots: List<Slot>? = null
) {
    /**
     * With default arguments this is the id of AvailableRent.EMPTY.
     */
    val roomId: String
        get() = room.id

    data class Service(
        val id: String = "",
        val title: String = "",
        val resourcesCount: Int = 0,
        val seanceLength: Int = 0
    )

    data class Resource(
        val id: String = "",
        val title: String = "",
        val free: String = ""
    )

    data class Slot(
        val dateTime: DateTime,
        val length: Int = 0,
        val rentalId: String = "",
        val price: Double = 0.0,
        val serviceTitle: String = ""
    )

    data class SlotGroup(
        val slots: List<DateTime>,
        val title: String,
        val resourcesTitle: String,
        val cost: Double,
        val length: Int
    ) {

        /**
         * Rejecting an empty list here runs before interval is set, so slots.first() below cannot
         * fail.
         */
        init {
            if (slots.isEmpty()) {
                throw IllegalStateException("RentDetails item should have at least 1 slot")
            }
        }

        // Spans from the first slot for the group's length in minutes
        val interval: Interval = Interval(slots.first(), slots.first().plusMinutes(length))

        /**
         * Two groups with the same first slot and length share an id, e.g. a 10:00 start with
         * length 60 gives a 10:00–11:00 interval in both.
         */
        val id = interval.toString()

    }
}
