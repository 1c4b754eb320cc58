/*
 * Carries the server, photo and hash fields of a VK file upload result.
 */
package com.elsanor.mobifitnessdemo.api.vk.models

data class VKFileUploadInfo(
    val server:String,
    val photo:String,
    val hash:String
)
