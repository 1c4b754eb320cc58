/*
 * State for listing a service's freezes: allowance figures, existing freeze periods as Items, and
 * flags enabling buying or adding freezes.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

data class ProfileServiceFreezingsViewModel(
        val serviceId: String = "",
        val serviceName: String = "",
        val isLoading: Boolean = false,
        val freezeAllowedTotal: Int = 0,
        val freezeAllowed: Int = 0,
        val freezeMinimum: Int = 0,
        val items: List<Item> = emptyList(),
        val buyFreezeEnabled: Boolean = false,
        val addFreezeEnabled: Boolean = false
) {
    /**
     * Set once at construction, not a getter; copy() builds a new instance and recomputes it.
     */
    val isSummaryAvailable = freezeAllowed > 0 || freezeAllowedTotal > 0

    companion object {
        val EMPTY = ProfileServiceFreezingsViewModel()
    }

    data class Item(
            val id: String,
            val start: DateTime,
            val end: DateTime
    )
}
