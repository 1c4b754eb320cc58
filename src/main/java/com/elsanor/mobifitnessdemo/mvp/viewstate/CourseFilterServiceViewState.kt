/*
 * Holds the course service filter's entries and the ids chosen among them.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.CoursesFilter

data class CourseFilterServiceViewState(
        val services: List<Item> = emptyList(),
        val selectedItems: Set<String> = emptySet()
) {
    /**
     * In the order of services; ids in selectedItems with no matching item are dropped.
     */
    val selectedResources = services.filter { selectedItems.contains(it.id) }.map { it.source }

    /**
     * Compares counts only: a selected id with no matching service still adds to the size, and no
     * services with nothing selected counts as all selected.
     */
    val isAllSelected get() = selectedItems.size == services.size

    data class Item(
            val id: String,
            val title: String,
            val source: CoursesFilter.Service
    )
}
