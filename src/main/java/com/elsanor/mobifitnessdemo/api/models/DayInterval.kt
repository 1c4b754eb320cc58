/*
 * Represents a span of the day as minutes since midnight, parsed from "HH:mm:ss-HH:mm:ss" text,
 * and tests whether a timestamp's local time of day falls inside it. A null or unparsable string
 * yields EMPTY, which matches only minute 0.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.utils.LogHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime

data class DayInterval(
    private val startMinuteOfDay: Int,
    private val endMinuteOfDay: Int,
) {
    fun contains(timestamp: Long): Boolean {
        val minuteOfDay = getMinuteOfDay(timestamp)
        // Both ends are inclusive, so an interval such as 22:00-02:00 (1320..120) never matches
        // anything.
        return startMinuteOfDay <= minuteOfDay && minuteOfDay <= endMinuteOfDay
    }

    override fun toString(): String {
        return String.format(
            Locale.getDefault(),
            "[%d:%2d - %d:%2d]",
            startMinuteOfDay / MINUTES_IN_HOUR,
            startMinuteOfDay % MINUTES_IN_HOUR,
            endMinuteOfDay / MINUTES_IN_HOUR,
            endMinuteOfDay % MINUTES_IN_HOUR,
        )
    }

    companion object {
        private const val MINUTES_IN_HOUR = 60

        private val EMPTY = DayInterval(0, 0)

        private fun getMinuteOfDay(timestamp: Long): Int {
            val dateTime = DateTime(timestamp)

            // Uses the default time zone, for example 13:45 gives 13*60+45 = 825, and seconds are
            // dropped.
            return dateTime.hourOfDay * MINUTES_IN_HOUR + dateTime.minuteOfHour
        }

        @JvmStatic
        fun parseString(timeIntervalStr: String?): DayInterval {
            if (timeIntervalStr == null) return EMPTY

            // The limit of 2 splits at the first hyphen only, so "09:00:00-18:30:00" gives 540 and
            // 1110.
            val timeStr = timeIntervalStr.split("-", limit = 2)
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

            try {
                return DayInterval(
                    getMinuteOfDay(sdf.parse(timeStr.getOrNull(0) ?: return EMPTY)?.time ?: return EMPTY),
                    getMinuteOfDay(sdf.parse(timeStr.getOrNull(1) ?: return EMPTY)?.time ?: return EMPTY),
                )
            } catch (e: ParseException) {
                LogHelper.printStackTrace(e)
            }

            return EMPTY
        }
    }
}
