/*
 * Because FormJson is sealed, the set of form payloads is closed to this file, and a when over
 * FormJson needs no else branch. All forms name the club by its Long id and its title.
 */
package com.elsanor.mobifitnessdemo.api.network.json

/**
 * The forms the customer sends to the club; each is sent as JSON under its form name.
 */
sealed class FormJson {

    /**
     * Names the customer by card, name and phone.
     */
    data class RenewCard(
        val clubId: Long,
        val clubTitle: String,
        val card: String,
        val name: String,
        val phone: String
    ) : FormJson()

    /**
     * The RenewCard fields plus a fromDate to toDate range, both strings.
     */
    data class SuspendCard(
        val clubId: Long,
        val clubTitle: String,
        val card: String,
        val name: String,
        val phone: String,
        val fromDate: String,
        val toDate: String
    ) : FormJson()

    /**
     * Adds the Long prizeId of the prize asked for.
     */
    data class Prize(
        val clubId: Long,
        val clubTitle: String,
        val card: String,
        val phone: String,
        val name: String,
        val prizeId: Long
    ) : FormJson()

    /**
     * The only form without a card; the name is split in three parts, and promoCode may be null.
     */
    data class BecomeMember(
        val clubId: Long,
        val clubTitle: String,
        val phone: String,
        val lastName: String,
        val firstName: String,
        val middleName: String,
        val comment: String,
        val promoCode: String?
    ) : FormJson()

    /**
     * The only form with an email and a free message; topic, topicId and imageUrl may be null.
     */
    data class Feedback(
        val clubId: Long,
        val clubTitle: String,
        val card: String,
        val name: String,
        val phone: String,
        val email: String,
        val message: String,
        val topic: String?,
        val topicId: String?,
        val imageUrl: String?
    ) : FormJson()
}
