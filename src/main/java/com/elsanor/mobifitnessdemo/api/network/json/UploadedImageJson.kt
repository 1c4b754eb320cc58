package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Where the server keeps an uploaded image.
 */
data class UploadedImageJson(
    val url: String = ""
)
