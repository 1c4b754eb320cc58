/*
 * An interface only: components add a view built in the given container, find it or remove it by
 * tag, and reach a manager through Provider, which may return none.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.view.View
import android.view.ViewGroup

/**
 * Keeps views that components share on a screen, such as a confirm button pinned below them,
 * one view per tag.
 */
interface SharedViewManager {

    /**
     * Returns false when nothing was added: adding is not allowed now or the tag is taken.
     */
    fun addView(viewTag: String, viewAddedCallback: (container: ViewGroup) -> View): Boolean

    fun removeView(viewTag: String)

    fun getView(viewTag: String): View?

    interface Provider {
        fun getSharedViewManager(): SharedViewManager?
    }
}
