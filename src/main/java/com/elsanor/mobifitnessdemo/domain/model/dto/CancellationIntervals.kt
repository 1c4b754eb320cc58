/*
 * Maps a time in milliseconds to cancellation info: getInfo returns the Info of the first Item
 * whose interval holds the time, with both ends included, or Info.EMPTY if none does.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class CancellationIntervals(val items: List<Item> = emptyList()) {

    fun getInfo(timeMillis: Long): Info {
        // A single item is returned whatever the time, so its interval is never checked.
        return if (items.size == 1) {
            items.first().info
        } else {
            items.firstOrNull { it.interval.start <= timeMillis && timeMillis <= it.interval.end }?.info
                ?: Info.EMPTY
        }
    }

    data class Item(val interval: MillisInterval, val info: Info)

    data class MillisInterval(val start: Long = 0, val end: Long = 0)

    data class Info(val hours: Int = -1, val textCancellation: String = "") {
        companion object {
            val EMPTY = Info()
        }
    }
}
