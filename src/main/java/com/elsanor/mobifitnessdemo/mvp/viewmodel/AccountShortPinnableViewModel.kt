/*
 * Immutable state changed by copying; EMPTY is one shared default instance with a blank title and
 * visible false.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * Customer name shown in the tiny pinned account bar; hidden while the name is blank.
 */
data class AccountShortPinnableViewModel(
    val title: String = "",
    val visible: Boolean = false
) {
    companion object {
        val EMPTY = AccountShortPinnableViewModel()
    }
}
