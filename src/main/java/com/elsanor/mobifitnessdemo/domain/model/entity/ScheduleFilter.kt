/*
 * Holds schedule filter settings and tests schedule items against them through
 * itemSatisfiesFilter. An item must pass the time, free-slot, trainer, workout and room checks.
 * Each all* flag switches its criterion off, so the id sets matter only when the flag is false.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.dto.DayHours

data class ScheduleFilter(
    val dayIntervals: Set<Int> = ALL_DAY_PERIODS,
    val trainers: Set<String> = emptySet(),
    val workouts: Set<String> = emptySet(),
    val availableSlots: Boolean = false,
    val includeWithoutTrainer: Boolean = false,
    val includeWithoutRoom: Boolean = false,
    val rooms: Set<String> = emptySet(),
    val allTrainers:Boolean=true,
    val allWorkouts:Boolean=true,
    val allRooms:Boolean=true,
    val hasWithoutTrainers:Boolean=false,
    val hasWithoutRoom:Boolean=false
) {
    companion object {
        const val DAY_PERIOD_MORNING = 0
        const val DAY_PERIOD_AFTERNOON = 1
        const val DAY_PERIOD_EVENING = 2

        val ALL_DAY_PERIODS = setOf(DAY_PERIOD_MORNING, DAY_PERIOD_AFTERNOON, DAY_PERIOD_EVENING)

        // Must be initialized after ALL_DAY_PERIODS, which is its default dayIntervals
        val EMPTY = ScheduleFilter()
    }

    /**
     * hasWithoutTrainers, hasWithoutRoom and the contents of the id sets are not consulted here.
     */
    fun isActive() = dayIntervals != ALL_DAY_PERIODS
            || !allTrainers
            || !allWorkouts
            || !allRooms
            || includeWithoutTrainer
            || includeWithoutRoom
            || availableSlots

    fun isTrainerEnabled(id: String) = trainers.contains(id)

    fun isWorkoutEnabled(id: String) = workouts.contains(id)

    /**
     * Evaluation stops at the first failing check.
     */
    fun itemSatisfiesFilter(dto: ScheduleItem, hours: DayHours?): Boolean {
        return timeIsInRange(dto, hours)
                && filterByFreeSlots(dto)
                && filterByTrainer(dto.trainers)
                && filterByWorkout(dto.workout?.id)
                && filterByRoom(dto.room?.id)
    }

    private fun timeIsInRange(item: ScheduleItem, hours: DayHours?): Boolean {
        // Without day hours, every item passes the time check, whatever dayIntervals holds.
        if (hours == null) return true
        val millis = item.dateInCurrentTimeZone.millis
        return isInInterval(millis, hours.morning, DAY_PERIOD_MORNING)
                || isInInterval(millis, hours.afternoon, DAY_PERIOD_AFTERNOON)
                || isInInterval(millis, hours.evening, DAY_PERIOD_EVENING)
    }

    /**
     * A period counts only when it is selected and its interval exists; dayIntervals {0} tests
     * only the morning interval.
     */
    private fun isInInterval(l: Long, interval: DayInterval?, dayPeriod: Int): Boolean =
        dayIntervals.contains(dayPeriod) && interval != null && interval.contains(l)

    // Items with an unknown slot count are kept
    private fun filterByFreeSlots(item: ScheduleItem) =
        !availableSlots || item.availableSlots != 0

    /**
     * Example: with allTrainers false and includeWithoutTrainer true, an item with no trainers
     * passes.
     */
    private fun filterByTrainer(list: List<Trainer>) =
        allTrainers || (includeWithoutTrainer && list.isEmpty()) || list.any { trainers.contains(it.id) }

    /**
     * A null workout id fails whenever allWorkouts is false.
     */
    private fun filterByWorkout(s: String?) = allWorkouts || (s?.let { workouts.contains(it) } ?: false)

    /**
     * An empty room id counts as having no room.
     */
    private fun filterByRoom(s: String?) =
        allRooms || (includeWithoutRoom && s.isNullOrEmpty()) || (s?.let { rooms.contains(it) } ?: false)

    /**
     * Equality covers every field, so an inactive filter can still be non-empty.
     */
    fun isEmpty() = this == EMPTY
}
