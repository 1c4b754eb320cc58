/*
 * Holds one comment with its text, date, overall rating and per-parameter ratings.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class StaffCommentJson(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("ratings")
    var ratings: List<StaffRatingJson>? = null,
    @SerializedName("rating")
    var rating: Number? = null,
    @SerializedName("client")
    var author: String? = null
)
