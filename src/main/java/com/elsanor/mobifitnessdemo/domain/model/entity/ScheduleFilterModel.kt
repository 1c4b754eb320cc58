/*
 * Holds one club's schedule filter state: workout sections, trainers, rooms and the current
 * selection in filter. It answers per-section questions by mapping section ids to the ids of their
 * workouts and checking those against the selected workout ids.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.Workout

data class ScheduleFilterModel(
    val clubId: String,
    val workoutSectionList: List<WorkoutSection>,
    val trainerList: List<Trainer>,
    val roomList: List<Room> = emptyList(),
    val filter: ScheduleFilter
) {

    data class WorkoutSection(
        val id: String,
        val title: String,
        val items: List<Workout>
    )

    companion object {
        const val DAY_PERIOD_MORNING = 0
        const val DAY_PERIOD_AFTERNOON = 1
        const val DAY_PERIOD_EVENING = 2

        val EMPTY = ScheduleFilterModel(
            clubId = "",
            workoutSectionList = emptyList(),
            trainerList = emptyList(),
            filter = ScheduleFilter.EMPTY
        )
    }

    /**
     * Rebuilt from workoutSectionList on every access; if two sections share an id, the last one
     * wins.
     */
    private val workoutMap: Map<String, List<Workout>>
        get() = workoutSectionList.associateBy({ it.id }, { it.items })

    fun getSectionWorkoutIds(id: String): List<String> =
        workoutMap[id]?.map { it.id } ?: emptyList()

    val isAllWorkoutsEnabled: Boolean get() = filter.allWorkouts

    /**
     * Returns true for an unknown or empty section, because containsAll of an empty list always
     * holds.
     */
    fun isAllSectionWorkoutsEnabled(id: String): Boolean =
        filter.workouts.containsAll(getSectionWorkoutIds(id))
}
