/*
 * Holds a shop group and its SKUs; skuList is the same list under another name.
 */
package com.elsanor.mobifitnessdemo.database

/**
 * A group of SKUs within a shop section. Ordered like Sku: higher priority first, then by title.
 */
data class Nomenclature(
    val id: String = "",
    val title: String = "",
    val priority: Int = 0,
    val skus: List<Sku> = emptyList(),
    val type: NomenclatureType? = null
) : Comparable<Nomenclature> {

    val skuList: List<Sku>
        get() = skus

    override fun compareTo(other: Nomenclature): Int {
        // The operands are swapped to sort in descending order. For example, this at 5 against
        // other at 2 gives 2.compareTo(5), which is negative, so 5 sorts first.
        val result = other.priority.compareTo(priority)
        return if (result == 0) title.compareTo(other.title) else result
    }
}
