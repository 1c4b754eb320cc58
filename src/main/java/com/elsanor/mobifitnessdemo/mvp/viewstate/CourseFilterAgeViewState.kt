/*
 * Holds the age filter options and the ids of the chosen ones, and derives the chosen filter
 * values and whether every option is chosen.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.CoursesFilter

data class CourseFilterAgeViewState(
        val ages: List<Item> = emptyList(),
        val selectedItems: Set<String> = emptySet()
) {
    /**
     * Computed once when the object is built, in the order of ages; ids with no matching item are
     * dropped.
     */
    val selectedResources = ages.filter { selectedItems.contains(it.id) }.map { it.source }

    val isAllSelected get() = selectedItems.size == ages.size

    data class Item(
            val id: String,
            val title: String,
            val source: CoursesFilter.Age
    )
}
