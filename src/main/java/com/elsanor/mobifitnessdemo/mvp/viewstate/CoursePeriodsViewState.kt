/*
 * Holds one course's periods and the chosen one as an immutable value.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.Course

/**
 * Periods of the chosen course; an empty selectedPeriod means none is chosen.
 */
data class CoursePeriodsViewState(
        val items: List<Course.Period> = emptyList(),
        val selectedPeriod: Course.Period = Course.Period(),
        val isLoading: Boolean = false
) {
    /**
     * One period row: its id, title and whether it is the chosen one.
     */
    data class Item(
            val id: String = "",
            val title: String = "",
            val isSelected: Boolean = false
    )
}
