/*
 * Immutable state of a city list: a loading flag, the city items with id and title, and a filter
 * string.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class CityListViewModel(
    val isLoading: Boolean = false,
    val items: List<Item> = emptyList(),
    val filter: String = ""
) {

    data class Item(
        val id: String = "",
        val title: String = ""
    )

}
