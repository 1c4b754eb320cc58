/*
 * Holds a service's recurrent payment state. The nested Status enum maps the server's status
 * string and gives the label shown to the user. The defaults describe no recurrent payment: status
 * None, no next date, not cancelable and no price.
 */
package com.elsanor.mobifitnessdemo.database

import android.content.res.Resources
import com.elsanor.mobifitnessdemo.R
import org.joda.time.DateTime

/**
 * The state of a service's recurrent (automatic) payment.
 */
data class RecurrentSettings(
    val status: Status = Status.None,
    val nextDate: DateTime? = null,
    val canBeCanceled: Boolean = false,
    val price: Money? = null
) {
    enum class Status {
        None, Active, Cancelled;

        /**
         * Matching in fromString is exact and case-sensitive, so "Active" or "ACTIVE" gives None.
         */
        companion object {
            /**
             * "active" and "cancelled" are the server's values; anything else is None.
             */
            fun fromString(value: String?): Status = when (value) {
                "active" -> Active
                "cancelled" -> Cancelled
                else -> None
            }

            /**
             * The status as shown to the user; None has no text.
             */
            fun getStatusText(status: Status, resources: Resources): String = when (status) {
                Active -> resources.getString(R.string.active_service_status_active)
                Cancelled -> resources.getString(R.string.status_canceled)
                // None yields an empty string, never null, so callers need no null check.
                None -> ""
            }
        }
    }
}
