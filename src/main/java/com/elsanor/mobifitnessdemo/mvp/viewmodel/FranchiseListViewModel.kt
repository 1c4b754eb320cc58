/*
 * Immutable franchise picker state: a loading flag, the items shown and the search filter text.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class FranchiseListViewModel(
    val isLoading: Boolean = false,
    val items: List<Item> = emptyList(),
    val filter: String = ""
) {

    /**
     * A blank code is shown as the title alone.
     */
    data class Item(
        val id: String = "",
        val code: String = "",
        val title: String = "",
        val imageUrl: String = ""
    )
}
