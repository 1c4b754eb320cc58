/*
 * Publishes a wall post as one blocking command. If there are local images, it asks once for the
 * wall upload server. It then uploads each file there as a multipart form, saves each upload with
 * photos.saveWallPhoto to get an attachment string, appends those strings after the given
 * attachments and calls wall.post. Each step feeds the next. Any exception stops the chain before
 * wall.post, so no partial post is made.
 */
package com.elsanor.mobifitnessdemo.api.vk

import android.net.Uri
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.api.vk.models.VKFileUploadInfo
import com.elsanor.mobifitnessdemo.api.vk.models.VKSaveInfo
import com.elsanor.mobifitnessdemo.api.vk.models.VKServerUploadInfo
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.VKMethodCall
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.api.sdk.internal.ApiCommand
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Posts message on the user's VK wall with the given attachments ("photo1_2", links) and the
 * images at imageUris (local files), which are first uploaded to VK's wall photo server and saved.
 * Gives the id of the new post.
 */
class VKWallPostCommand(
    private val message: String,
    private val attachments: List<String>,
    private val imageUris: List<Uri>
) : ApiCommand<Int>() {

    override fun onExecute(manager: VKApiManager): Int {
        // The upload server is fetched once and reused for every image; with no images, no upload
        // request is made at all.
        val photos = if (imageUris.isEmpty()) emptyList() else {
            val server = manager.execute<VKServerUploadInfo>(VKMethodCall("photos.getWallUploadServer", emptyMap()))
            // map keeps the input order, so two URIs give two attachment strings in the same
            // order.
            imageUris.map { uploadPhoto(it, server, manager) }
        }
        val args = mutableMapOf("message" to message)
        // Given attachments come first, so ["photo1_2"] plus one saved photo is joined below as
        // "photo1_2,<saved>".
        val allAttachments = attachments + photos
        // When there is nothing to attach, the parameter is left out instead of being sent empty.
        if (allAttachments.isNotEmpty()) args["attachments"] = allAttachments.joinToString(",")
        return manager.execute(VKMethodCall("wall.post", args))
    }

    private fun uploadPhoto(uri: Uri, server: VKServerUploadInfo, manager: VKApiManager): String {
        // Only uri.path is used, so the Uri must name a local file path; a Uri without a path
        // throws before any request.
        val file = File(uri.path ?: throw VKApiException("No image file at $uri"))
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("photo", file.name, file.asRequestBody("image/*".toMediaType()))
            .build()
        // use closes the response after reading its body, and a missing body throws.
        val uploadJson = OkHttpClient().newCall(Request.Builder().url(server.uploadUrl).post(body).build())
            .execute()
            .use { it.body?.string() } ?: throw VKApiException("Empty answer from ${server.uploadUrl}")
        // The server, photo and hash fields from the upload reply are passed unchanged to the save
        // call.
        val upload = Gson().fromJson(uploadJson, VKFileUploadInfo::class.java)
        val saved = manager.execute<List<VKSaveInfo>>(VKMethodCall("photos.saveWallPhoto", mapOf(
            "server" to upload.server,
            "photo" to upload.photo,
            "hash" to upload.hash
        )))
        // Only the first saved entry is used; an empty list throws.
        return saved.firstOrNull()?.getAttachment() ?: throw VKApiException("Photo $uri was not saved")
    }
}
