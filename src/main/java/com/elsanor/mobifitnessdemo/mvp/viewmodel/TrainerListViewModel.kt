/*
 * Holds the trainer list screen state: items, filter text, a loading flag and a nullable
 * filter-enabled flag.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class TrainerListViewModel(

    val items: List<Item> = emptyList(),
    val isFilterEnabled: Boolean? = null,
    val filter: String = "",
    val isLoading: Boolean = false
) {

    /**
     * Computed once from items at construction, so size and isEmpty only change when a new
     * instance is made.
     */
    val size = items.size
    val isEmpty = items.isEmpty()

    data class Item(
        val id: String = "",
        val title: String = "",
        val subtitle: String = "",
        val imageUrl: String = "",
        val rating: Number = 0,
        val commentsCount: Int = 0)
}
