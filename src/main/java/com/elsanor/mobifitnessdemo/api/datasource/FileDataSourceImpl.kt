/*
 * Resolves a named folder key or a literal path to a directory and emits a File for the given name
 * inside it. Only the path is built; nothing is created on disk here, and the work runs only on
 * subscription.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import android.content.Context
import android.os.Environment
import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource
import java.io.File
import java.io.FileNotFoundException
import rx.Observable

class FileDataSourceImpl(private val context: Context) : FileDataSource {

    override fun createFile(filename: String, folder: String): Observable<File> {
        return Observable.fromCallable {
            // Any string other than the three keys is used as a directory path as-is; a null
            // directory from context or Environment ends in FileNotFoundException.
            val dir = when (folder) {
                "folder_downloads" -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                "folder_cache" -> context.cacheDir
                "folder_external_cache" -> context.externalCacheDir
                else -> File(folder)
            } ?: throw FileNotFoundException("Folder ${Environment.DIRECTORY_DOWNLOADS} not found")

            File(dir, filename)
        }
    }
}
