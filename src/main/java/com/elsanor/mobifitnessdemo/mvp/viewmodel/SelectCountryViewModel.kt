/*
 * Holds the country list and the current filter text used to narrow it.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class SelectCountryViewModel(
    val items: List<Item> = emptyList(),
    val filter: String = ""
) {

    data class Item(
        val isoCode: String = "",
        val title: String = "",
        val phoneCode: String = ""
    )
}
