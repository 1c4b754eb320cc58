/*
 * Immutable club list state: groups of items for the list, cities for the city picker, and the
 * applied filter, sort key and customer location. sortType starts at "sort_by_order" even though
 * sortTypes starts empty.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.LatLngLocation

/**
 * Clubs grouped for the list and the map, with the city, search filter and sort order applied.
 */
data class ClubListViewModel(
    val groups: List<Group> = emptyList(),
    val cities: List<City> = emptyList(),
    val city: String = "",
    val filter: String = "",
    val sortType: String = "sort_by_order",
    val sortTypes: List<String> = emptyList(),
    val customerLocation: LatLngLocation = LatLngLocation()
) {

    /**
     * A city with the distance to its nearest club, null while the customer location is unknown.
     */
    data class City(
        val title: String = "",
        val distance: Number? = null
    )

    /**
     * A titled section of the list holding its clubs in the order given.
     */
    data class Group(
        val title: String = "",
        val items: List<Item> = emptyList()
    )

    /**
     * One club row; distance stays null by default, and id is a Long here though
     * ClubDetailsViewModel uses a String id.
     */
    data class Item(
        val id: Long = 0L,
        val title: String = "",
        val address: String = "",
        val imageUrl: String = "",
        val isDefault: Boolean = false,
        val city: String = "",
        val distance: Number? = null,
        val position: Int = 0,
        val location: LatLngLocation = LatLngLocation()
    )
}
