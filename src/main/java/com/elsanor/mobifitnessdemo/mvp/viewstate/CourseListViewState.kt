package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.Course

/**
 * showList is false when no course exists at all, not just when the filtered list is empty.
 */
data class CourseListViewState(
        val items: List<Course> = emptyList(),
        val showList: Boolean = false,
        val loadInProgress: Boolean = false
)
