/*
 * Holds immutable filter state for a schedule: sectioned workouts, day periods, trainers, rooms
 * and header flags. Every field has a default, so a no-argument instance is a valid start and
 * changes go through data-class copy.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import android.graphics.Color
import androidx.annotation.ColorInt

object ScheduleFilterViewModel {
    data class WorkoutItem(
        val id: String = "",
        val title: String = "",
        val enabled: Boolean = false,
        @ColorInt val color: Int = Color.TRANSPARENT
    )

    data class WorkoutSection(val all: WorkoutItem, val workouts: List<WorkoutItem>) {
        /**
         * Set once per instance from workouts, with one extra slot for the all item, so 3 workouts
         * give 4; declared in the body, it stays out of equals and copy.
         */
        val size = workouts.size + 1
        fun getItem(position: Int): WorkoutItem {
            // Position 0 is the all item and position n maps to workouts[n - 1], so positions
            // outside 0 until size fail in the list lookup.
            return if (position == 0) all else workouts[position - 1]
        }
    }

    // By default all three day periods (0, 1, 2) are selected
    data class Time(val items: Set<Int> = setOf(0, 1, 2)) {
        fun hasPeriod(period: Int) = items.contains(period)
    }

    data class TrainerItem(
        val id: String = "",
        val title: String = "",
        val enabled: Boolean = false
    )

    /**
     * selectedCount is stored beside items, not counted from them, so nothing here keeps the two
     * in step.
     */
    data class TrainersState(
        val isAllEnabled: Boolean = true,
        val items: List<TrainerItem> = emptyList(),
        val selectedCount: Int = 0,
        val includeWithoutTrainer: Boolean = false
    )

    data class RoomItem(
        val id: String = "",
        val title: String = "",
        val enabled: Boolean = false
    )

    data class RoomState(
        val isAllEnabled: Boolean = true,
        val items: List<RoomItem> = emptyList(),
        val selectedCount: Int = 0,
        val includeWithoutRoom: Boolean = false
    )

    data class HeadInfo(
        val clubId: String = "",
        val clubTitle: String = "",
        val resetEnabled: Boolean = false,
        val saveEnabled: Boolean = false
    )

    data class WorkoutsState(
        val isAllEnabled: Boolean = true,
        val items: List<WorkoutSection> = emptyList(),
        val selectedCount: Int = 0
    )
}
