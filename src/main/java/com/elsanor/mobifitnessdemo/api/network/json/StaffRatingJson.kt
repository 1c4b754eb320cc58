package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * Rating and votes are nullable Numbers, so check both before averaging or display.
 */
data class StaffRatingJson(
    @SerializedName("parameter") val parameter: StaffRatingParameterJson? = null,
    @SerializedName("rating") val rating: Number? = null,
    @SerializedName("votes") val votes: Number? = null,
)
