/*
 * Turns a time-sorted slot list into contiguous blocks.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.Interval

/**
 * Splits slots sorted by time into runs where each slot starts exactly when the previous one ends.
 * Each run is keyed by the interval from its first start to its last end.
 */
fun List<RentTemplate.Slot>.splitToIntervals(): Map<Interval, List<RentTemplate.Slot>> {
    // Keeps runs in input order.
    val result = LinkedHashMap<Interval, List<RentTemplate.Slot>>()
    var run = mutableListOf<RentTemplate.Slot>()
    fun close() {
        if (run.isEmpty()) return
        result[Interval(run.first().dateTime, run.last().dateTime.plusMinutes(run.last().length))] = run
        // A new list, not clear(), because the map holds the old one.
        run = mutableListOf()
    }
    for (slot in this) {
        val last = run.lastOrNull()
        // For example, 10:00 plus 60 minutes meets an 11:00 slot, so they share a run; a 12:00
        // slot then starts a new one.
        if (last != null && !last.dateTime.plusMinutes(last.length).isEqual(slot.dateTime)) close()
        run.add(slot)
    }
    close()
    return result
}
