/*
 * The body for profile updates and registration; every constructor field defaults to null, so a
 * caller fills in only the fields it has.
 */
package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Profile fields sent on registration and on profile updates; gender is 1 for male, 2 for female
 * and null when not chosen. card is set only for registration.
 */
data class AccountUpdateJson(
    val primaryCard: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val gender: Int? = null,
    val passportSeries: String? = null,
    val passportNumber: String? = null,
    val passportDate: String? = null,
    val passportPlace: String? = null,
    val residencePlace: String? = null,
    val additionalPhone: String? = null,
    val carNumber: String? = null,
    val promoCode: String? = null
) {
    /**
     * Declared outside the constructor, so it is not part of equals, hashCode, toString or copy,
     * and it is set by assignment after construction.
     */
    var card: String? = null
}
