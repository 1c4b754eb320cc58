/*
 * Maps a reminder interval index to a lead time in milliseconds and checks that an index is in
 * range.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import java.util.concurrent.TimeUnit

/**
 * Interval types of the reminder before a class, in the order of R.array.reminder_before_workout:
 * 0 means no reminder.
 */
object NotifyBeforeWorkoutTime {

    /**
     * Index 0 holds -1, the no-reminder marker; index 4 is 3,600,000 ms, one hour.
     */
    private val INTERVALS = listOf(
        -1L,
        TimeUnit.MINUTES.toMillis(15),
        TimeUnit.MINUTES.toMillis(30),
        TimeUnit.MINUTES.toMillis(45),
        TimeUnit.HOURS.toMillis(1),
        TimeUnit.HOURS.toMillis(2),
        TimeUnit.HOURS.toMillis(3)
    )

    /**
     * Accepts 0 through 6, including 0, the no-reminder entry.
     */
    fun isValidIntervalType(intervalType: Int) = intervalType in INTERVALS.indices

    /**
     * Milliseconds before the class; negative when no reminder is wanted or the type is unknown.
     */
    fun getTimeFromIntervalType(intervalType: Int): Long = INTERVALS.getOrElse(intervalType) { -1L }
}
