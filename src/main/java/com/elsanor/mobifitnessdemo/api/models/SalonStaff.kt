/*
 * Every field has a default, so SalonStaff() is EMPTY; data class equality compares all fields, so
 * any staff value that matches every default also equals EMPTY.
 */
package com.elsanor.mobifitnessdemo.api.models

/**
 * A salon staff member; clubs holds the ids of the clubs where they work. EMPTY stands for "any
 * staff member".
 */
data class SalonStaff(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val clubs: List<Long> = emptyList(),
    val sortOrder: Int = 0,
    val facePhoto: String = "",
    val photo: String = "",
    val position: String = "",
    val rating: Number = 0,
    val commentsCount: Int = 0
) {
    companion object {
        val EMPTY = SalonStaff()
    }
}
