/*
 * Holds one room rental as a flat record whose fields all have defaults, so it can be built with
 * no arguments, and declares two read-only views: one for a bookable time slot and one for a hall.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.Interval

data class UserRent (
        val scheduleId: String = "",
        val id: String = "",
        val title: String = "",
        val roomTitle: String = "",
        val resourcesTitle: String = "",
        val cost: String = "",
        val area: String = "",
        val datetime: String = "",
        val length: Int = 0,
        val pictures: List<String> = listOf(),
        val description: String = "",
        val capacity: Int = 0,
        val color: String = "",
        val cancelReason: String = "") {

    interface SlotSummary {
        val serviceTitle: String
        /**
         * Typed as Number here, while the rental record keeps its cost as a String.
         */
        val cost: Number
        val resourcesTitle: String
        /**
         * Joda-Time interval: the start instant is included and the end instant is excluded.
         */
        val interval: Interval
        val isEnabled : Boolean
    }

    interface HallSummary {
        val title: String

        val cost: Number

        val area: String

        val pictures: List<String>

        val description: String

        val capacity: Int
    }
}
