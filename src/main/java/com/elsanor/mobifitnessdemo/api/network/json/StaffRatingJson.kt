/*
 * Holds one parameter's rating and votes, plus a list averager.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class StaffRatingJson(
    @SerializedName("parameter") val parameter: StaffRatingParameterJson? = null,
    @SerializedName("rating") val rating: Number? = null,
    @SerializedName("votes") val votes: Number? = null,
)

/**
 * Null ratings are skipped; if none are left the average is NaN, which is returned as null.
 * Ratings 4, null, 5 give 4.5.
 */
fun List<StaffRatingJson>.average(): Number? = mapNotNull { it.rating?.toDouble() }.average().let { if (it.isNaN()) null else it }
