/*
 * Holds a rent's resources, the ids chosen among them, and a services count.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.RentTemplate

data class RentSelectResourcesViewState(
        val resources: List<Item> = emptyList(),
        val selectedItems: Set<String> = emptySet(),
        val servicesCount: Int = 0,
        val isLoading: Boolean = false
) {
    /**
     * In the order of resources; ids in selectedItems with no matching item are dropped.
     */
    val selectedResources = resources.filter { selectedItems.contains(it.id) }.map { it.source }

    /**
     * Compares counts only, so a selected id with no matching resource still adds to the size.
     */
    val isAllSelected get() = selectedItems.size == resources.size

    data class Item(
            val id: String,
            val title: String,
            val source: RentTemplate.Resource
    )
}
