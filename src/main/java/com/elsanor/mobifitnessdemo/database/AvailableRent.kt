/*
 * Describes a rentable space with its cost, size and media, where an instance without an id serves
 * as a placeholder.
 */
package com.elsanor.mobifitnessdemo.database

data class AvailableRent(
        val id: String = "",
        val title: String = "",
        val description: String = "",
        val cost: Double = 0.0,
        val area: Int = 0,
        val capacity: Int = 0,
        val resourcesUsed: Boolean = false,
        val photo: String = "",
        val resources: List<String> = emptyList(),
        val pictures: List<String> = emptyList()
) {

    /**
     * Computed once per construction; copy() builds a new object, so it is recomputed there, and
     * EMPTY is a stub.
     */
    val isStub: Boolean = id.isEmpty()

    companion object {
        val EMPTY = AvailableRent()
    }
}
