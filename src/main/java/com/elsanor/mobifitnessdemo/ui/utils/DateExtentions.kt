/*
 * Formats a DateTime relative to a reference moment, which is now by default, using string and
 * plural resources. toRelativeDateTimeFormat picks a time-of-day form when both values fall on the
 * same day and a date form otherwise. The date form splits into future and past branches, and both
 * count whole days between the start-of-day instants of the two values.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.res.Resources
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import org.joda.time.Duration

fun Resources.toRelativeDateTimeFormat(startDate: DateTime,
                             endDate: DateTime = DateTime.now(),
                             defaultDatePattern: String= "dd.MM.yyyy",
                             defaultTimePattern: String = "HH:mm"): String =

    if (TimeUtils.isSameDay(startDate, endDate))
        toRelativeTimeFormat(startDate, endDate, defaultTimePattern)
    else
        toRelativeDateFormat(startDate, endDate, defaultDatePattern)


fun Resources.toRelativeTimeFormat(startTime: DateTime,
                         originTime: DateTime = DateTime.now(),
                         defaultPattern: String = "HH:mm"): String =
        if (startTime.isAfter(originTime)) {
            startTime.toString(defaultPattern)
        } else {
            val duration = Duration(startTime, originTime)
            // Hours win once a full hour has passed: 2h40m gives the hours plural for 2, 45
            // minutes gives the minutes plural for 45, and under a minute gives 0 minutes.
            when {
                duration.standardHours > 0 -> {
                    val hours = duration.standardHours.toInt()
                    getQuantityString(R.plurals.hours_ago, hours, hours)
                }
                else -> {
                    val minutes = duration.standardMinutes.toInt()
                    getQuantityString(R.plurals.minutes_ago, minutes, minutes)
                }
            }
        }


fun Resources.toRelativeDateFormat(startDate: DateTime,
                         originDate: DateTime = DateTime.now(),
                         defaultPattern: String = "dd.MM.yyyy"): String =
        if (startDate.isAfter(originDate))
            toFutureRelativeDateFormat(originDate, startDate, defaultPattern)
        else toPastRelativeDateFormat(startDate, originDate, defaultPattern)

private fun Resources.toFutureRelativeDateFormat(origin: DateTime, destination: DateTime, defaultPattern: String): String =
        when (Duration(origin.withTimeAtStartOfDay(), destination.withTimeAtStartOfDay()).toStandardDays().days) {
            0 -> getString(R.string.today)
            1 -> getString(R.string.tomorrow)
            else -> destination.toString(defaultPattern)
        }

private fun Resources.toPastRelativeDateFormat(start: DateTime, destination: DateTime, defaultPattern: String): String {
    val duration = Duration(start.withTimeAtStartOfDay(), destination.withTimeAtStartOfDay())
    return when {
        duration.standardDays == 0L -> getString(R.string.today)
        duration.standardDays == 1L -> getString(R.string.yesterday)
        // Two to six days back use the days plural; a week or more falls back to the plain date of
        // start.
        duration.standardDays < 7L -> {
            val days = duration.standardDays.toInt()
            getQuantityString(R.plurals.days_ago, days, days)
        }
        else -> start.toString(defaultPattern)
    }
}
