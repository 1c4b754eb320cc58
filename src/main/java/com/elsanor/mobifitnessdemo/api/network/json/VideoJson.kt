/*
 * Gson model of a video: YouTube and videoUrl links, each with a preview, plus an integer clubs
 * list.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class VideoJson(
    val id: Long? = null,
    val title: String? = null,
    val publishDate: String? = null,
    val youtubeUrl: String? = null,
    val youtubePreviewUrl: String? = null,
    val videoUrl: String? = null,
    val videoPreviewUrl: String? = null,
    val clubs: ArrayList<Int>? = null,
)
