/*
 * Holds a customer profile where every constructor field has an empty or neutral default, so an
 * instance can be built with no arguments. At construction the first entry of customerCards
 * supplies primaryCard and factoryCard. isLoggedIn checks only whether login has non-blank text,
 * and the companion maps a status string to ExternalStatus.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode
import java.util.Locale

data class Customer(
    var id: String = "",
    var login: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var middleName: String = "",
    var birthday: String = "",
    var gender: Gender = Gender.NONE,
    var email: String = "",
    var customerHash: String = "",
    var promoCode: String = "",
    var promoCodeImage: String = "",
    var phone: String = "",
    var notificationType: NotificationType = NotificationType.USER_SCHEDULE,
    var externalClientID: String = "",
    var externalStatus: ExternalStatus = ExternalStatus.NONE,
    var accountBalance: Float = 0f,
    var passportSeries: String = "",
    var passportNumber: String = "",
    var passportDate: String = "",
    var passportPlace: String = "",
    var residencePlace: String = "",
    var carNumber: String = "",
    var additionalPhone: String = "",
    var customerCards: List<CustomerCard> = emptyList(),
    var temporaryPass: Boolean = false,
    var referralCodes: List<ReferralCode> = emptyList()
) {

    /**
     * Declared in the class body, so these two are left out of equals, hashCode, copy and
     * toString.
     */
    var primaryCard: String = ""
    var factoryCard: String = ""

    /**
     * Runs once at construction; reassigning customerCards later does not update these fields, and
     * an empty list leaves both as "".
     */
    init {
        primaryCard = customerCards.firstOrNull()?.card ?: ""
        factoryCard = customerCards.firstOrNull()?.factoryCard ?: ""
    }

    enum class Gender { NONE, MALE, FEMALE }

    enum class ExternalStatus { NONE, NOT_FOUND, NOT_ACTIVE, ACTIVE }

    fun isLoggedIn() = login.isNotBlank()

    companion object {
        fun getStatusForString(str: String?): ExternalStatus {
            // Lowercases with the default locale, so "Active" gives ACTIVE; null gives NONE and
            // any unmatched text, such as "inactive", gives NOT_FOUND.
            return when (str?.lowercase(Locale.getDefault())) {
                null -> ExternalStatus.NONE
                "active" -> ExternalStatus.ACTIVE
                "not active" -> ExternalStatus.NOT_ACTIVE
                else -> ExternalStatus.NOT_FOUND
            }
        }
    }
}
