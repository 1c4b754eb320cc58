/*
 * Declares file creation by name in one of three named folders, delivered through an RxJava 1
 * Observable.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import java.io.File

import rx.Observable

interface FileDataSource {

    /**
     * Omitting folder selects FOLDER_CACHE.
     */
    fun createFile(fileName : String, folder : String = FOLDER_CACHE) : Observable<File>

    companion object {
        const val FOLDER_CACHE          = "folder_cache"
        const val FOLDER_EXTERNAL_CACHE = "folder_external_cache"
        const val FOLDER_DOWNLOADS      = "folder_downloads"
    }
}
