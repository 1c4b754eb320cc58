/*
 * Immutable row for choosing a customer; enabled defaults to true while every other flag defaults
 * to false.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * A customer to choose from: the account owner (isMe, stored under the empty id) or a relative.
 */
data class CustomerListItemViewModel(
    val id: String = "",
    val name: String = "",
    val relationship: String = "",
    val isMe: Boolean = false,
    val enabled: Boolean = true,
    val hasAlert: Boolean = false,
    val hasChecked: Boolean = false
) {
    /**
     * Only the account owner counts as default.
     */
    fun isDefault() = isMe
}
