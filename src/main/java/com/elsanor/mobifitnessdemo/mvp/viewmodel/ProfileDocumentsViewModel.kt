/*
 * Immutable screen state that lists documents in groups and has two loading flags; a group and
 * each document carry their own active flag.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

data class ProfileDocumentsViewModel(
        val groups: List<Group> = emptyList(),
        val isLoading: Boolean = false,
        val isBlockingLoading: Boolean = false
) {

    /**
     * Data-class equality compares every field, so a state with no groups but with isLoading set
     * is not empty.
     */
    fun isEmpty() = this == EMPTY

    companion object {

        val EMPTY = ProfileDocumentsViewModel()
    }

    data class Group(
            val active: Boolean = false,
            val items: List<Document> = emptyList()
    )

    data class Document(
            val id: String = "",
            val title: String = "",
            val active: Boolean = false,
            val created: DateTime = DateTime(0),
            val updated: DateTime = DateTime(0),
            val enabled: Boolean = true
    )
}
