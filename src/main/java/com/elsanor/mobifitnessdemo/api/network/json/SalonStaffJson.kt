package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A salon staff member; when rating is absent the average of ratings stands in for it.
 */
data class SalonStaffJson(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val clubs: List<Long>? = null,
    val sortOrder: Int? = null,
    val facePhoto: String? = null,
    val photo: String? = null,
    val position: String? = null,
    val rating: Number? = null,
    val ratings: List<StaffRatingJson>? = null,
    val commentsCount: Int? = null
)
