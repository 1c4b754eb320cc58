/*
 * Immutable snapshot of the recurring-services screen; the presenter makes new states with copy
 * instead of changing fields.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrents

import com.elsanor.mobifitnessdemo.database.RecurrentSettings
import org.joda.time.DateTime

data class UserRecurrentsViewState(
    val items: List<Item> = emptyList(),
    val isLoading: Boolean = false,
    val exception: Throwable? = null,
    val customerId: String = "",
) {
    /**
     * One row for each service that has recurrent settings; status defaults to None.
     */
    data class Item(
        val id: String = "",
        val title: String = "",
        val nextDate: DateTime? = null,
        val endDate: DateTime? = null,
        val status: RecurrentSettings.Status = RecurrentSettings.Status.None,
    )
}
