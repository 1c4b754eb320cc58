/*
 * Maps one row of an ORMLite table keyed by id. Every field has a default, so an instance can be
 * built with no arguments. Skus sort by priority, highest first, and then by title.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable
data class Sku(
        @DatabaseField(id = true)
        val id: String = "",
        @DatabaseField
        val externalId: String? = null,
        @DatabaseField
        val title: String = "",
        @DatabaseField
        val amount: Int? = null,
        @DatabaseField
        val price: Float? = null,
        @DatabaseField
        val priority: Int = 0,
        @DatabaseField
        val usedToCount: Boolean = false,
        @DatabaseField
        val hasPriceTypes: Boolean = false,
        @DatabaseField
        val relatedDepositId: String? = null,
        @DatabaseField
        val activityId: String? = null,
        @DatabaseField
        val restriction: String? = null,
        @DatabaseField
        val description: String? = null,
        @DatabaseField
        val prolongation: Boolean = false,
        @DatabaseField
        val type: String = "",
        @DatabaseField
        val pictures: List<String> = emptyList(),
        @DatabaseField
        var recurrent: Boolean = false,
        @DatabaseField
        var dependentSkuIds: String? = null,
        @DatabaseField
        var dependentSkuPrice: Float? = null
) : Comparable<Any> {
    override operator fun compareTo(other: Any): Int {
        // Any non-Sku counts as greater, so Skus sort before other types in a mixed collection.
        if (other !is Sku) return -1
        // Reversed subtraction gives descending priority: this 5 against other 2 gives 2 - 5 = -3,
        // so this comes first.
        val result = other.priority - priority
        return if (result == 0) title.compareTo(other.title) else result
    }
}
