/*
 * Immutable state for a customer form within one club, with the customer, its scheme and flags for
 * edit permission, loading and relative mode.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme

data class ProfileNewEditViewModel(
        val clubId: Long = 0,
        val clubTitle: String = "",
        val customerId: String = "",
        val customer: Customer = Customer(),
        val scheme: CustomerScheme = CustomerScheme(),
        val isEditAllowed: Boolean = false,
        val isLoading: Boolean = false,
        val isRelative: Boolean = false
) {

    /**
     * True only when every field equals its default.
     */
    fun isEmpty() = this == EMPTY

    companion object {

        val EMPTY = ProfileNewEditViewModel()
    }
}
