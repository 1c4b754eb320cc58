/*
 * Plain holder; position simply returns priority, so ordering by either gives the same result.
 */
package com.elsanor.mobifitnessdemo.database

/**
 * A section of the shop; sections are shown in position order.
 */
data class NomenclatureType(
    val id: String = "",
    val title: String = "",
    val priority: Int = 0
) {
    val position: Int
        get() = priority
}
