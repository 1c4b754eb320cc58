/*
 * Copies a picked image into one fixed cache file, downscaling and recompressing it on the way,
 * and hands that file out through a FileProvider URI. copyImageToTempCacheFile decodes the source
 * in two passes, first the bounds and then a sampled decode, and writes the result over
 * temp_cache_file.jpg in the external cache directory. getTempImageUri later returns a URI for
 * that same file, but only when it is non-empty. Because every copy reuses one file name, each
 * call overwrites the previous image.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.max

object FileUtils {

    private val TAG = LogHelper.getTag(FileUtils::class.java)

    @JvmStatic
    fun getTempImageUri(context: Context): Uri? {
        return try {
            with(getTempCacheImageFile(context)) {
                // An empty file means nothing has been written yet or the last write produced no
                // bitmap, so no URI is offered.
                if (length() != 0L) {
                    provideUri(context)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // This also catches the FileNotFoundException from getCacheDirectory when the external
            // cache is unavailable and turns it into a null result.
            LogHelper.e(TAG, "get uri for tmp image failure", e)
            null
        }
    }

    fun File.provideUri(context: Context): Uri {
        return FileProvider.getUriForFile(context, "com.elsanor.powerhousegymre108085.provider", this)
    }

fun Uri.copyImageToTempCacheFile(context: Context): File {
    // With maxSize 1500 the sample size is ceil(longer side / 1500). An IOException from
    // writeToFile is not caught here and reaches the caller.
    return getTempCacheImageFile(context).also {
        writeToFile(
            context = context,
            file = it,
            quality = 80,
            maxSize = 1500)
    }
}

    fun Uri.writeToFile(
        context: Context,
        file: File,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100,
        maxSize: Int = Int.MAX_VALUE,
        ) {
        file.writeBitmap(getBitmap(context, maxSize), format, quality)
    }

    @Throws(IOException::class)
    fun File.writeBitmap(
        bitmap: Bitmap?,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100,
        ) {
        // compress returns false on failure, which raises IOException. A null bitmap gives null !=
        // false, which is true, so nothing is thrown, but the stream has already truncated the
        // file to zero length, and getTempImageUri then treats that as no image.
        if (!FileOutputStream(this).use { bitmap?.compress(format, quality, it) != false }) {
            throw IOException("Image don't compressed")
        }
    }

    fun Uri.getBitmap(context: Context, maxSize: Int): Bitmap? {
        val options = getBoundsOptions(this, context)
        val size = max(options.outWidth, options.outHeight)

        // BitmapFactory reports -1 dimensions when the bounds decode fails, so the full decode is
        // skipped.
        if (size == -1) return null

        // For example, a 4000x3000 image with maxSize 1500 gives ceil(4000/1500) = 3. A
        // non-positive maxSize means no subsampling, and the default Int.MAX_VALUE gives ceil of a
        // fraction below one, which is 1.
        val sampleSize = (if (maxSize > 0) ceil(size.toDouble() / maxSize.toDouble()).toInt() else 1)
            .coerceAtLeast(1)

        return getBitmap(this, context, BitmapFactory.Options().also {
            it.inSampleSize = sampleSize
            it.inPreferredConfig = Bitmap.Config.ARGB_8888
        })
    }

    private fun getBoundsOptions(uri: Uri, context: Context) = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        inPreferredConfig = Bitmap.Config.ARGB_8888
        // With inJustDecodeBounds set, the decode returns no bitmap and only fills outWidth and
        // outHeight on this options object, which is what the caller reads.
        getBitmap(uri, context, this)
    }

    private fun getBitmap(uri: Uri, context: Context, options: BitmapFactory.Options): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        }

    fun getTempCacheImageFile(context: Context): File {
        val value = File(getCacheDirectory(context), "temp_cache_file.jpg")
        // An existing file is returned with its earlier content, so it still holds the last copied
        // image until the next write.
        if (!value.exists()) {
            value.createNewFile()
        }
        return value
    }

    private fun getCacheDirectory(context: Context): File {
        val value: File? = context.externalCacheDir
        // mkdirs is attempted only when the directory is missing; a null externalCacheDir or a
        // failed mkdirs throws.
        if (value != null && (value.exists() || value.mkdirs())) {
            return value
        } else throw FileNotFoundException(
            "Folder context.externalCacheDir not exists and can not create theme")
    }

    fun Uri.getFileName(context: Context): String = run {
        // A null scheme skips compareTo and defaults to 0, so such a URI is handled like a content
        // URI and queried.
        if ((scheme?.compareTo("content") ?: 0) == 0) {
            // A null cursor, or a null name read from the cursor, falls back to the URI's last
            // path segment.
            context.contentResolver.query(this, null, null, null, null).run {
                this?.let {
                    val name = getFileName(it)
                    it.close()
                    name
                }
            } ?: lastPathSegment.orEmpty()
        } else lastPathSegment.orEmpty()
    }

    private fun getFileName(cursor: Cursor): String? {
        var name: String? = null
        // An empty cursor leaves name null.
        if (cursor.moveToFirst()) {
            val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val titleIndex = cursor.getColumnIndex(MediaStore.Images.Media.TITLE)
            val dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)

            // Columns are tried in the order display name, title, then data path. For the data
            // path only the last segment is kept, so a path ending in /DCIM/pic.jpg yields
            // pic.jpg.
            name = when {
                displayNameIndex != -1 -> cursor.getString(displayNameIndex)
                titleIndex != -1 -> cursor.getString(titleIndex)
                dataIndex != -1 -> cursor.getString(dataIndex)?.let { Uri.parse(it).lastPathSegment }
                else -> null
            }
        }
        return name
    }
}
