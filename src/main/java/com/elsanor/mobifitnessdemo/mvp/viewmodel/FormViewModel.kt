/*
 * phoneMaskChanged is a separate flag next to the mask itself, defaulting to false alongside
 * PhoneMask.empty.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

/**
 * Customer data that forms are prefilled with, and the phone mask of the chosen country.
 */
data class FormViewModel(
    val customer: Customer = Customer(),
    val phoneMask: PhoneMask = PhoneMask.empty,
    val phoneMaskChanged: Boolean = false
) {

    /**
     * Contact fields to prefill, all blank by default; addPhone is kept apart from phone.
     */
    data class Customer(
        val name: String = "",
        val phone: String = "",
        val addPhone: String = "",
        val email: String = "",
        val primaryCard: String = ""
    )
}
