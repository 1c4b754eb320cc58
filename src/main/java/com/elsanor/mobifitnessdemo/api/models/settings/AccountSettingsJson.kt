/*
 * Describes the account settings payload as nested Kotlin data classes that Gson fills from JSON
 * by reflection, with no logic of its own. The root holds customer, club, balance, status and
 * relation data, and ClubSimple is shared by the root and each relation entry. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor, and absent keys keep
 * their defaults instead of being left unset.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

import com.google.gson.annotations.SerializedName
import com.elsanor.mobifitnessdemo.api.network.json.ReferralCodeJson

/**
 * Every field is nullable, so readers must handle null for any key. notificationsType defaults to
 * 0 when the key is absent, but an explicit JSON null still yields null.
 */
data class AccountSettingsJson(
    val customer: CustomerInfoJson? = null,
    val balance: BalanceJson? = null,
    val countryId: Long? = null,
    val club: ClubSimple? = null,
    val card: String? = null,
    val editAllowed: Boolean? = null,
    val phone: String? = null,
    val status: StatusJson? = null,
    val locale: String? = null,
    val eventsToRate: List<EventRatingJson>? = null,
    val notificationsType: Int? = 0,
    val relations: List<CustomerRelationJson>? = null,
    val showBonusRankInApi: Boolean? = null,
) {
    /**
     * The barcodeType property is read from the JSON key barCodeType through SerializedName, while
     * the other properties use Gson's default field naming.
     */
    data class ClubSimple(
        val id: Long? = null,
        val title: String? = null,
        val timezone: String? = null,
        val externalId: String? = null,
        val externalBaseId: String? = null,
        @SerializedName("barCodeType")
        val barcodeType: String? = null,
    )

    /**
     * Carries the personal profile, cards and referral codes. accountBalance is a Float, and
     * gender is an Int code whose meaning is not defined here.
     */
    data class CustomerInfoJson(
        val id: String? = null,
        val phone: String? = null,
        val login: String? = null,
        val promoCode: String? = null,
        val promoCodeImage: String? = null,
        val customerHash: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val email: String? = null,
        val gender: Int? = null,
        val birthday: String? = null,
        val accountBalance: Float? = null,
        val externalClientID: String? = null,
        val externalStatus: String? = null,
        val passportSeries: String? = null,
        val passportNumber: String? = null,
        val passportDate: String? = null,
        val passportPlace: String? = null,
        val residencePlace: String? = null,
        val carNumber: String? = null,
        val additionalPhone: String? = null,
        val customerCards: List<CustomerCardJson>? = null,
        val temporaryPass: Boolean? = null,
        val referralCodes: List<ReferralCodeJson>? = null,
    )

    data class CustomerCardJson(
        val card: String? = null,
        val factoryCard: String? = null,
    )

    data class EventRatingJson(
        val eventId: String? = null,
        val title: String? = null,
        val trainerId: String? = null,
        val trainerTitle: String? = null,
        val startDate: String? = null,
    )

    /**
     * debt is typed as Number, so it takes integer or fractional JSON values and must be converted
     * before arithmetic.
     */
    data class CustomerRelationJson(
        val id: String? = null,
        val club: ClubSimple? = null,
        val photo: String? = null,
        val fullName: String? = null,
        val firstName: String? = null,
        val middleName: String? = null,
        val lastName: String? = null,
        val relationship: String? = null,
        val debt: Number? = null,
        val permissions: List<CustomerPermissionJson>? = null,
    )

    /**
     * One named flag in a relation's permission list, and value is null when the key is missing.
     */
    data class CustomerPermissionJson(
        val title: String? = null,
        val name: String? = null,
        val value: Boolean? = null,
    )
}
