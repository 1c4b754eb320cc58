/*
 * Filters and options for the shopping list; every field has a default, and the optional filters
 * stay null when they are not used.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

/**
 * Arguments of the shopping list, kept in ArgsStorage. onlySelect returns the chosen sku to the
 * caller instead of paying; finishWhenSuccess closes the list after a purchase.
 */
data class ShoppingArgs(
    val clubId: String = "",
    val activityId: String? = null,
    val date: String? = null,
    val trainerId: String? = null,
    val prolongServiceId: String? = null,
    val customerId: String = "",
    val onlySelect: Boolean = false,
    val finishWhenSuccess: Boolean = false,
    val courseId: String = "",
    val cycleId: String = "",
    val showPersonalTraining: Boolean = false,
    val resultKey: String = ""
) {

    /**
     * Compares structurally with EMPTY, so any field that differs from its default, even one flag
     * set to true, makes this false.
     */
    val isEmpty: Boolean
        get() = this == EMPTY

    companion object {
        val EMPTY = ShoppingArgs()
    }
}
