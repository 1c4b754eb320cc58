/*
 * Paged list presenters report progress by passing one of the four LoadingState values to
 * updateLoadingState, and supply a timestamp to load from, which depends on whether the list is
 * refreshed.
 */
package com.elsanor.mobifitnessdemo.mvp

import androidx.annotation.IntDef

/**
 * Presenter which loads its list page by page
 */
interface PageLoadable {

    /**
     * 0 - a request is running, 1 - idle, 2 - a page failed to load, 3 - nothing more to load
     */
    @IntDef(0, 1, 2, 3)
    @Retention(AnnotationRetention.SOURCE)
    annotation class LoadingState

    fun getLoadingFromTimestamp(refresh: Boolean): String?

    fun updateLoadingState(@LoadingState state: Int)
}
