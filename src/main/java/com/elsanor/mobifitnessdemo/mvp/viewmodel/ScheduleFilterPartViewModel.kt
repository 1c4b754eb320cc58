/*
 * Holds a short, immutable summary of one schedule filter, so its row can show one name or a
 * count.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * Summary of one schedule filter part (instructors, rooms or workouts): the name of the first
 * chosen entry and how many are chosen.
 */
data class ScheduleFilterPartViewModel(
    val isFilterSet: Boolean = false,
    val singleTrainerName: String = "",
    val trainersCount: Int = 0,
    val isWithoutInstructorSet: Boolean = false,
    val isWithoutRoomSet: Boolean = false
) {
    companion object {
        /**
         * The unset filter: nothing chosen, no name, count zero.
         */
        val EMPTY = ScheduleFilterPartViewModel()
    }
}
