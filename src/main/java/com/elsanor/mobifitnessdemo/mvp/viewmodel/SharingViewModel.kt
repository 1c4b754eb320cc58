/*
 * Holds the offered share types and the customer's bonus settings.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * One item per offered share type with the points that sharing it brings.
 */
data class SharingViewModel(
    val bonusesEnabled: Boolean = false,
    val showBonusesSharing: Boolean = false,
    val items: List<Item> = emptyList(),
    val bonuses: Double = 0.0
) {

    data class Item(
        val type: Int = 0,
        val points: Double = 0.0
    )

    /**
     * True only when bonuses are on and at least one type brings more than zero points; an empty
     * items list gives false.
     */
    val hasPoints: Boolean
        get() = bonusesEnabled && items.any { it.points > 0.0 }
}
