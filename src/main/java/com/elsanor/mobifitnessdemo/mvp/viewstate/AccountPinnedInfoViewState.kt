/*
 * Holds the pinned account line as an immutable value; EMPTY is hidden and has no title.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

/**
 * Name of the customer the screen acts for; type "shop" or "profile" picks the title template.
 */
data class AccountPinnedInfoViewState(
    val title: String = "",
    val visible: Boolean = false,
    val type: String = ""
) {
    companion object {
        val EMPTY = AccountPinnedInfoViewState()
    }
}
