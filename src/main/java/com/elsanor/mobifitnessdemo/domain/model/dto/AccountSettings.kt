/*
 * Holds the account snapshot and derives the card, phone, name and loyalty status from it.
 * localisedFullName is shared with CustomerRelative.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.api.models.Balance
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import java.util.Locale

/**
 * The signed-in customer's account as the server last sent it; kept in AccountPrefs as JSON.
 * [isEmpty] marks the placeholder that [newInstance] gives before anything was loaded.
 */
data class AccountSettings(
    val locale: String = "",
    val isEditAllowed: Boolean = false,
    val defaultClubId: String = "",
    val countryId: Long? = null,
    val balance: Balance = Balance(),
    val customer: Customer = Customer(),
    val relatives: Map<String, CustomerRelative> = emptyMap(),
    val barcodeType: String? = null,
    val notificationType: NotificationType = NotificationType.USER_SCHEDULE,
    val isEmpty: Boolean = true,
    val showBonusRankInApi: Boolean = false
) {

    val card: String
        get() = customer.primaryCard

    val phone: String
        get() = customer.phone

    fun isLoggedIn() = customer.isLoggedIn()

    fun getLocalisedFullName() = localisedFullName(customer.firstName, customer.middleName, customer.lastName)

    fun toReferralCodes(): List<ReferralCode> = customer.referralCodes

    /**
     * The highest status that the account's credits reach; statuses come sorted by credits.
     */
    fun getCurrentStatus(statuses: List<Status>): Status? =
        statuses.lastOrNull { it.totalCredits <= balance.totalCredits.toDouble() }

    /**
     * With statuses at 0, 100 and 500 credits and a balance of 250, the current status is 100 and
     * the next is 500. At 600 the next is null, and below the first threshold the current is null.
     */
    fun getNextStatus(statuses: List<Status>): Status? =
        statuses.firstOrNull { it.totalCredits > balance.totalCredits.toDouble() }

    /**
     * Empty string when no status is reached.
     */
    fun getCurrentStatusText(statuses: List<Status>): String = getCurrentStatus(statuses)?.title.orEmpty()

    companion object {
        fun newInstance() = AccountSettings()
    }
}

/**
 * Russian names read last name first; other locales put the first name first.
 */
internal fun localisedFullName(firstName: String, middleName: String, lastName: String): String {
    // Only the language of the default locale counts. It is read on every call, so a locale change
    // applies at once.
    val parts = if (Locale.getDefault().language == "ru") listOf(lastName, firstName, middleName)
    else listOf(firstName, middleName, lastName)
    // Blank parts are dropped, so no extra spaces appear. With a blank middle name, Russian gives
    // "last first".
    return parts.filter { it.isNotBlank() }.joinToString(" ")
}
