/*
 * Holds the course trainer filter's entries and the ids chosen among them.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.CoursesFilter

data class CourseFilterTrainerViewState(
        val trainers: List<Item> = emptyList(),
        val selectedItems: Set<String> = emptySet()
) {
    /**
     * In the order of trainers; ids in selectedItems with no matching item are dropped.
     */
    val selectedResources = trainers.filter { selectedItems.contains(it.id) }.map { it.source }

    /**
     * Compares counts only: a selected id with no matching trainer still adds to the size, and no
     * trainers with nothing selected counts as all selected.
     */
    val isAllSelected get() = selectedItems.size == trainers.size

    data class Item(
            val id: String,
            val title: String,
            val source: CoursesFilter.Trainer
    )
}
