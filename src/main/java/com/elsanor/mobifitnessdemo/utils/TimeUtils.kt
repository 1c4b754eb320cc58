/*
 * Converts between server date strings, epoch milliseconds, Joda DateTime values and localized
 * display text. Timestamps with an offset go through fromServerDateTime and toServerDateTime, and
 * date-only strings use yyyy-MM-dd. Several parsers turn null or bad input into 0, the epoch or
 * null, while parseServerSimpleDate, getDateTimeFromDateString and getFullDateFormat let parse
 * errors through. Duration text comes from Android plural resources, so those helpers need a
 * Context.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.text.format.Time
import android.util.TimeFormatException
import com.elsanor.mobifitnessdemo.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object TimeUtils {
    private const val SERVER_DATE_ONLY_TEMPLATE = "yyyy-MM-dd"
    private const val SCHEDULE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZ"

    const val DAY_MONTH_SHORT_YEAR_FORMAT = "dd.MM.yy"
    private const val DAY_MONTH_AND_DAY_OF_WEEK_FORMAT = "dd MMMM, EEEE"

    private const val DAY_MONTH_TIME_FORMAT = "dd MMMM, HH:mm"

    private const val DAY_MONTH_YEAR_TIME_FORMAT = "dd.MM.yyyy HH:mm"
    private const val DAY_MONTH_YEAR_TIME_FULL_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

    /**
     * Null or empty input gives 0 via rfc3339ToUtc, and a malformed string makes parse3339 throw
     * TimeFormatException, which also maps to 0.
     */
    fun serverDateToUtc(serverDate: String?): Long {
        return try {
            rfc3339ToUtc(serverDate)
        } catch (e: TimeFormatException) {
            0
        }
    }

    @JvmStatic
    fun getDateInCurrentTimeZone(time: Long): DateTime {
        // Keeps the UTC wall-clock fields and gives them the device zone, so the instant shifts:
        // 12:00 UTC becomes 12:00 local.
        return DateTime(time, DateTimeZone.UTC).withZoneRetainFields(DateTimeZone.getDefault())
    }

    fun formatTimeMillisToServerSimpleDate(timeMillis: Long): String {
        // Formats in the device default zone, so the same millis can give different dates on
        // devices in different zones.
        return DateTime(timeMillis).toString(SERVER_DATE_ONLY_TEMPLATE)
    }

    fun getDayMonthTimeAs24Hours(date: DateTime?): String {
        return date?.toString(DAY_MONTH_TIME_FORMAT) ?: ""
    }

    fun getDayWithMonthAndDayOfWeek(dateTime: DateTime): String {
        return dateTime.toString(DAY_MONTH_AND_DAY_OF_WEEK_FORMAT)
    }

    fun getDurationPlurals(context: Context?, durationMillis: Long): String {
        if (context == null) return ""
        var hoursString: String? = null

        // Hours appear only from one hour up; for example 5,400,000 ms gives 1 hour and (5,400,000
        // / 60,000) % 60 = 30 minutes.
        if (durationMillis >= 1000L * 60 * 60) {
            val hours = durationMillis / (1000 * 60 * 60)
            hoursString = context.resources.getQuantityString(
                R.plurals.hours,
                hours.toInt(),
                hours.toInt()
            )
        }
        val minutes = (durationMillis / (1000 * 60)).toInt() % 60
        val minutesString =
            context.resources.getQuantityString(R.plurals.minutes, minutes, minutes)

        // Zero minutes are dropped, and the space appears only when both parts exist, so anything
        // under one minute returns an empty string.
        return (hoursString ?: "") +
                (if (minutes != 0 && hoursString != null) " " else "") +
                if (minutes != 0) minutesString else ""
    }

    fun parseTimeToMillis(time: String): Long {
        // Parses "HH:mm:ss"; missing parts count as zero
        val parts = time.split(':', limit = 3)

        // Hours times 60 plus minutes gives minutes, times 60 plus seconds gives seconds, and
        // times 1000 gives millis: "01:30" is (60 + 30) * 60 * 1000 = 5,400,000. A non-numeric
        // part throws NumberFormatException.
        return (parts.getOrNull(0)?.toLong(10)?.times(60) ?: 0L)
            .plus(parts.getOrNull(1)?.toLong(10) ?: 0L)
            .times(60)
            .plus(parts.getOrNull(2)?.toLong(10) ?: 0L)
            .times(1000)
    }

    private fun rfc3339ToUtc(rfc3339Time: String?): Long {
        if (rfc3339Time.isNullOrEmpty()) return 0L
        val time = Time()
        time.parse3339(rfc3339Time)
        return time.toMillis(false)
    }

    fun getCalendar(time: Long): Calendar {
        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = time
        return currentTime
    }

    fun isSameDay(dateA: DateTime?, dateB: DateTime?): Boolean {
        if (dateA == null || dateB == null) return false

        return dateA.year == dateB.year
                && dateA.monthOfYear == dateB.monthOfYear
                && dateA.dayOfMonth == dateB.dayOfMonth
    }

    fun fromServerDateTime(time: String?): DateTime {
        return try {
            if (time == null) {
                DateTime(0)
            } else {
                // parseLocalDateTime reads the offset in the string but drops it, and the local
                // fields are then taken as UTC.
                DateTimeFormat
                    .forPattern(SCHEDULE_TIME_FORMAT)
                    .parseLocalDateTime(time)
                    .toDateTime(DateTimeZone.UTC)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse failure falls back to the epoch, the same value that null input gives.
            DateTime(0)
        }
    }

    fun toServerDateTime(time: DateTime): String = time.toString(SCHEDULE_TIME_FORMAT)

    fun toServerDateTimeNullable(time: DateTime?): String? = time?.let { toServerDateTime(it) }

    fun getDateWithoutSeconds(dateTime: DateTime): DateTime {
        return dateTime.withSecondOfMinute(0).withMillisOfSecond(0)
    }

    fun parseServerSimpleDateToLong(stringTime: String?): Long? {
        if (stringTime == null) return null
        return try {
            SimpleDateFormat(
                SERVER_DATE_ONLY_TEMPLATE, Locale.getDefault()
            ).parse(stringTime)?.time
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    fun parseServerSimpleDate(dateString: String): DateTime {
        return DateTimeFormat
            .forPattern(SERVER_DATE_ONLY_TEMPLATE)
            .parseDateTime(dateString)
    }

    fun getSimpleDateServerFormat(dateTime: DateTime): String {
        return dateTime.toString(SERVER_DATE_ONLY_TEMPLATE)
    }

    fun formatScheduleTime(time: DateTime): String {
        return time.toString("HH:mm")
    }

    fun getDateTimeFromDateString(stringTime: String?): DateTime? {
        // Uses ISO parsing, so a malformed string throws IllegalArgumentException.
        return if (stringTime != null) DateTime.parse(stringTime)
        else null
    }

    fun toDurationString(context: Context, duration: Duration): String {
        // standardHours truncates and the minutes take the remainder, so 95 minutes gives 1 hour
        // and 35 minutes.
        val hours = duration.standardHours.toInt()
        val hoursString = if (hours == 0) "" else {
            context.resources.getQuantityString(R.plurals.hours, hours, hours)
        }
        val minutes = duration.standardMinutes.toInt() % 60
        val minuteString = when (minutes) {
            0 -> ""
            else -> {
                context.resources.getQuantityString(R.plurals.minutes, minutes, minutes)
            }
        }
        // trim strips any whitespace the template leaves at an edge when one part is empty.
        return context.getString(R.string.rent_details_length_template, hoursString, minuteString).trim()
    }

    fun getFullDateFormat(time: String): String {
        val dateFormat = DateTimeFormat.forPattern(DAY_MONTH_YEAR_TIME_FULL_FORMAT)
        // The parsed instant is printed in the device default zone, and input that does not match
        // the pattern throws IllegalArgumentException.
        val dateParsed = dateFormat.parseDateTime(time)
        val datePrinter = DateTimeFormat.forPattern(DAY_MONTH_YEAR_TIME_FORMAT)
        return datePrinter.print(dateParsed)
    }
}
