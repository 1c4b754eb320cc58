/*
 * Immutable state for a form that holds a name, a phone with its mask, and a card number whose
 * input can be turned off.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

data class ProfileOldProlongateViewModel(
    val name: String = "",
    val phone: String = "",
    val card: String = "",
    val phoneMask: PhoneMask = PhoneMask(""),
    val isCardEnabled:Boolean = false
) {

    /**
     * True only when all five fields equal their defaults.
     */
    fun isEmpty() = this == EMPTY

    companion object {

        val EMPTY = ProfileOldProlongateViewModel()
    }

}
