package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * The activity of a schedule item; color is a "#RRGGBB" string and duration is in minutes.
 */
data class WorkoutJson(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val type: String? = null,
    val color: String? = null,
    @SerializedName("duration") val length: Int? = null,
    val pictures: List<String>? = null,
    val youtubeUrl: String? = null,
    val youtubePreviewUrl: String? = null
)
