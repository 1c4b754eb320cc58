/*
 * Carries video preview items, and @JvmOverloads adds a no-argument constructor for Java callers
 * that starts with an empty list.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

class VideoPreviewListViewModel @JvmOverloads constructor(
        val items: List<Item> = emptyList()
) {

    class Item(
            val id: Long,
            val title: String,
            val previewUrl: String?,
            val url: String,
            val videoUrl: String,
            val videoId: String?,
            val type: Int
    )
}
