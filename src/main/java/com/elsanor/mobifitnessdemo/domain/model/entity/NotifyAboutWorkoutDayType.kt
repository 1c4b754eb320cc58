/*
 * Two integer codes for when same-day class reminders fire, and a check that rejects any other
 * value.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * When to tell about the day's classes, in the order of R.array.reminder_same_day_or_yesterday.
 */
object NotifyAboutWorkoutDayType {
    const val DAY_BEFORE = 0
    const val SAME_DAY = 1

    fun isValidWorkoutDayType(dayType: Int) = dayType == DAY_BEFORE || dayType == SAME_DAY
}
