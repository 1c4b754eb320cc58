/*
 * Immutable country picker state: a loading flag, the items shown and the search filter text.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class CountryListViewModel(
    val loading: Boolean = false,
    val items: List<Item> = emptyList(),
    val filter: String = ""
) {

    /**
     * code is the ISO code, detail the phone code.
     */
    data class Item(
        val id: String = "",
        val code: String = "",
        val text: String = "",
        val detail: String = ""
    )
}
