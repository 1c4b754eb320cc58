package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * Which profile fields the franchise shows and requires; a missing field is off.
 */
data class CustomerSchemeJson(
    val firstName: CustomerFieldJson? = null,
    val lastName: CustomerFieldJson? = null,
    val middleName: CustomerFieldJson? = null,
    val gender: CustomerFieldJson? = null,
    val birthday: CustomerFieldJson? = null,
    val card: CustomerFieldJson? = null,
    val email: CustomerFieldJson? = null,
    val passportNumber: CustomerFieldJson? = null,
    val passportDate: CustomerFieldJson? = null,
    val passportPlace: CustomerFieldJson? = null,
    val residencePlace: CustomerFieldJson? = null,
    val additionalPhone: CustomerFieldJson? = null,
    val carNumber: CustomerFieldJson? = null,
    val promoCode: CustomerFieldJson? = null
) {
    /**
     * age is sent only for the birthday field: the minimal age of a customer, as text.
     */
    data class CustomerFieldJson(
        val enabled: Boolean? = null,
        val required: Boolean? = null,
        val age: String? = null
    )
}
