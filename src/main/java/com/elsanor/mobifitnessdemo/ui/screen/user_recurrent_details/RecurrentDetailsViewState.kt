/*
 * Immutable state for a screen about one recurring payment setting, plus a nested Item that keeps
 * only id, title, dates and status. Every field has a default, so an empty state can be built and
 * then changed through copy.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details

import com.elsanor.mobifitnessdemo.database.Money
import com.elsanor.mobifitnessdemo.database.RecurrentSettings
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

/**
 * Nullable fields stay null until filled in; isLoading and exception are separate fields, so
 * nothing here stops both from being set at once.
 */
data class RecurrentDetailsViewState(
    val id: String = "",
    val title: String = "",
    val status: RecurrentSettings.Status = RecurrentSettings.Status.None,
    val description: String = "",
    val price: Money? = null,
    val nextDate: DateTime? = null,
    val endDate: DateTime? = null,
    val canBeCanceled: Boolean = false,
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = false,
    val exception: Throwable? = null,
    val customerId: String = ""
) {

    /**
     * Item has the same defaults as the matching outer fields but no price, description or cancel
     * flag.
     */
    data class Item(
        val id: String = "",
        val title: String = "",
        val nextDate: DateTime? = null,
        val endDate: DateTime? = null,
        val status: RecurrentSettings.Status = RecurrentSettings.Status.None
    );
}
