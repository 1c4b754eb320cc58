/*
 * Holds the upload URL and the album and user ids of a VK upload target.
 */
package com.elsanor.mobifitnessdemo.api.vk.models

data class VKServerUploadInfo(
    val uploadUrl:String,
    val albumId:Int,
    val userId:Int
)
