/*
 * Holds the reviews of the staff member given by staffId, with a loading flag while they are
 * fetched.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

data class SalonStaffCommentsViewModel(
    val staffId: String = "",
    val items: List<Item> = emptyList(),
    val isLoading: Boolean = false
) {

    /**
     * A rating of zero or below and a zero time count as absent.
     */
    data class Item(
        val id: String = "",
        val comment: String = "",
        val author: String = "",
        val rateValue: Number = 0,
        val time: DateTime = DateTime(0L)
    )
}
