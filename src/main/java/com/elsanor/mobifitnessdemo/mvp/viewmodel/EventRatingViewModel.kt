/*
 * Immutable rating screen state; startDate defaults to the epoch and isConfirmEnabled starts
 * false.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import org.joda.time.DateTime

/**
 * The visit being rated; rating -1 means not rated yet.
 */
data class EventRatingViewModel(
    val id: String = "",
    val title: String = "",
    val assistant: String = "",
    val startDate: DateTime = DateTime(0),
    val comment: String = "",
    val rating: Int = -1,
    val ratingSystem: RatingSystem = RatingSystem(),
    val isConfirmEnabled: Boolean = false,
    val isLoading: Boolean = false
) {
    /**
     * EMPTY is the unrated, not-loading default instance.
     */
    companion object {
        val EMPTY = EventRatingViewModel()
    }
}
