/*
 * Wraps a Joda DateTime with a duration. Ordering, equality and hashing use only dateTime, so
 * slots that differ only in duration count as equal.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

data class SlotTime(
        val dateTime: DateTime,
        val duration: Int = 0
) : Comparable<SlotTime> {
    override fun toString() = dateTime.toString("HH:mm")
    override fun compareTo(other: SlotTime) = dateTime.compareTo(other.dateTime)
    override fun equals(other: Any?): Boolean {
        return other is SlotTime && dateTime == other.dateTime
    }

    override fun hashCode(): Int {
        return dateTime.hashCode()
    }
}
