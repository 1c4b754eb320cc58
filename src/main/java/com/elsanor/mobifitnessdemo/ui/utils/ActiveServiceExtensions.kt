/*
 * Maps an ActiveService to display values: an icon per service type, a balance line built from
 * amount and countReserves, and a status line that may carry a formatted date. getBalanceText and
 * getStatusText each delegate to a private helper that returns an empty string or the bare title
 * when there is nothing to add.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import java.text.DecimalFormat
import org.joda.time.DateTime

/**
 * Any type other than the three listed maps to 0, which Android treats as no resource.
 */
@DrawableRes fun ActiveService.ServiceType.getIconResId(): Int = when (this) {
    ActiveService.ServiceType.MEMBERSHIP -> R.drawable.ic_membership_outline_black_24dp
    ActiveService.ServiceType.PACKAGE -> R.drawable.ic_abonement_outline_black_24dp
    ActiveService.ServiceType.SERVICE -> R.drawable.ic_hand_outline_black_24dp
    else -> 0
}

fun ActiveService.getBalanceText(context: Context, numberFormat: DecimalFormat = DecimalFormat("#.##")): String =
        context.resources.run {
            // A null amount shows the no-restrictions string, and zero and positive amounts get
            // their own strings; for example amount 5 with countReserves 2 gives the plural text
            // for 5, a space, then the reserves template filled with 2.
            amount?.let { amount ->
                if (amount == 0) getString(R.string.membership_count_zero)
                else {
                    val limited = getQuantityString(R.plurals.left_count_services, amount, numberFormat.format(amount))
                    limited + " " + getReservesText(context, numberFormat, countReserves)
                }
            }?: getString(R.string.without_restrictions)

            }

private fun getReservesText(context: Context, format: DecimalFormat = DecimalFormat("#.##"), number: Number) = when {
    // Zero or negative reserve counts produce an empty string, so only the left-count text
    // remains.
    number.toFloat() <= 0.0f -> ""
    else ->  context.resources.run {
        getString(R.string.active_service_reserves_template,format.format(number.toFloat()))
    }

}

fun ActiveService.ServiceStatus.getStatusText(context: Context, datePattern: String, fromDate: DateTime? = null, toDate: DateTime? = null): String {
    val frozen = " ${context.getString(R.string.freeze_is_active_short)}"
    return when (this) {
        ActiveService.ServiceStatus.ACTIVE -> {
            getStatusString(context,R.string.active_service_status_active, R.string.active_service_status_until_template,datePattern, toDate)
        }
        ActiveService.ServiceStatus.LOCKED -> context.getString(R.string.active_service_status_locked)
        ActiveService.ServiceStatus.NOT_ACTIVE -> context.getString(R.string.active_service_status_not_active)
        ActiveService.ServiceStatus.CLOSED -> getStatusString(context, R.string.active_service_status_closed, R.string.active_service_status_until_template,
                datePattern, toDate)
        // Frozen shows the start date of the freeze rather than the end date, followed by the
        // short freeze marker.
        ActiveService.ServiceStatus.FROZEN -> {
            getStatusString(context,R.string.active_service_status_frozen, R.string.active_service_status_until_template,
                    datePattern, fromDate) + frozen
        }
        else -> ""
    }
}

private fun getStatusString(context: Context, @StringRes titleRes: Int, @StringRes templateRes: Int,
                            datePattern: String?, date: DateTime?): String {
    val title = context.getString(titleRes)
    // With no date the bare title is returned; otherwise the date is formatted with datePattern,
    // put into the template and joined to the title with a space.
    return date?.toString(datePattern)?.let {
        context.getString(templateRes, it)
    }?.let {
        "$title $it"
    }?: title
}
