/*
 * Holds the services a rent can be made for, each with its number of resources; EMPTY is not
 * loading.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

data class RentSelectServiceViewState(
        val items: List<Item> = emptyList(),
        val isLoading: Boolean = false
) {

    data class Item(
            val id: String = "",
            val title: String = "",
            val resourcesCount: Int = 0
    )

    companion object {
        val EMPTY = RentSelectServiceViewState()
    }
}
