/*
 * Bundles a credits balance with a list of items; each item needs only an id, and its other fields
 * default to empty or zero.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class PrizeListViewModel(
    val balanceCredits: Double = 0.0,
    val items: List<Item> = emptyList(),
) {
    data class Item(
        val id: Long,
        val title: String = "",
        val imageUrl: String = "",
        val costCredits: Double = 0.0,
        val creditsLeft: Double = 0.0,
    )
}
