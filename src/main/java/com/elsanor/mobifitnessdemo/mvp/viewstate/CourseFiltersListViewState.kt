package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.CoursesFilter

/**
 * The entries chosen in each course filter and whether the customer's filter is on.
 */
data class CourseFiltersListViewState(
        val checkedTrainersId: List<CoursesFilter.Trainer> = emptyList(),
        val checkedServicesId: List<CoursesFilter.Service> = emptyList(),
        val checkedAgesId: List<CoursesFilter.Age> = emptyList(),
        val checkedLevelsId: List<CoursesFilter.Level> = emptyList(),
        val isAvailable: Boolean = false
)
