/*
 * Describes which customer profile fields a form offers and which it demands, plus a minimum-age
 * setting. Fields holds one CustomerField per profile entry, and the scheme's derived properties
 * read its flags so callers ask the scheme instead of the nested objects. A field counts as
 * required only when it is also enabled. Every part has a default, so a scheme built with no
 * arguments is complete.
 */
package com.elsanor.mobifitnessdemo.database

data class CustomerScheme(
    val fields: Fields = Fields(),
    val settings: Settings = Settings()
) {

    companion object {
        /**
         * Built entirely from defaults: minAge is 0 and every field carries CustomerField's
         * default flags.
         */
        val EMPTY: CustomerScheme = CustomerScheme()
    }

    /**
     * Enabled checks pass the field's own flag through unchanged.
     */
    val isFirstNameEnabled: Boolean get() = fields.firstName.isEnabled
    val isLastNameEnabled: Boolean get() = fields.lastName.isEnabled
    val isMiddleNameEnabled: Boolean get() = fields.middleName.isEnabled
    val isGenderEnabled: Boolean get() = fields.gender.isEnabled
    val isBirthdayEnabled: Boolean get() = fields.birthday.isEnabled
    val isCardEnabled: Boolean get() = fields.card.isEnabled

    /**
     * Required is the AND of both flags. For example, isEnabled false with isRequired true gives
     * false, so a disabled field is never reported as required.
     */
    val isFirstNameRequired: Boolean get() = fields.firstName.isEnabled && fields.firstName.isRequired
    val isLastNameRequired: Boolean get() = fields.lastName.isEnabled && fields.lastName.isRequired
    val isMiddleNameRequired: Boolean get() = fields.middleName.isEnabled && fields.middleName.isRequired
    val isGenderRequired: Boolean get() = fields.gender.isEnabled && fields.gender.isRequired
    val isBirthdayRequired: Boolean get() = fields.birthday.isEnabled && fields.birthday.isRequired
    val isCardRequired: Boolean get() = fields.card.isEnabled && fields.card.isRequired

    /**
     * The remaining fields repeat the same pair: enabled passes the flag through, and required
     * needs both flags true.
     */
    val isEmailEnabled: Boolean get() = fields.email.isEnabled
    val isEmailRequired: Boolean get() = fields.email.isEnabled && fields.email.isRequired
    val isPassportNumberEnabled: Boolean get() = fields.passportNumber.isEnabled
    val isPassportNumberRequired: Boolean get() = fields.passportNumber.isEnabled && fields.passportNumber.isRequired
    val isPassportDateEnabled: Boolean get() = fields.passportDate.isEnabled
    val isPassportDateRequired: Boolean get() = fields.passportDate.isEnabled && fields.passportDate.isRequired
    val isResidencePlaceEnabled: Boolean get() = fields.residencePlace.isEnabled
    val isResidencePlaceRequired: Boolean get() = fields.residencePlace.isEnabled && fields.residencePlace.isRequired
    val isAdditionalPhoneEnabled: Boolean get() = fields.additionalPhone.isEnabled
    val isAdditionalPhoneRequired: Boolean get() = fields.additionalPhone.isEnabled && fields.additionalPhone.isRequired
    val isCarNumberEnabled: Boolean get() = fields.carNumber.isEnabled
    val isCarNumberRequired: Boolean get() = fields.carNumber.isEnabled && fields.carNumber.isRequired
    val isPassportPlaceEnabled: Boolean get() = fields.passportPlace.isEnabled
    val isPassportPlaceRequired: Boolean get() = fields.passportPlace.isEnabled && fields.passportPlace.isRequired
    val isPromoCodeEnabled: Boolean get() = fields.promoCode.isEnabled
    val isPromoCodeRequired: Boolean get() = fields.promoCode.isEnabled && fields.promoCode.isRequired

    /**
     * Each entry defaults to its own new CustomerField, so any field left out at construction
     * takes CustomerField's default flags.
     */
    data class Fields(
        val firstName: CustomerField = CustomerField(),
        val lastName: CustomerField = CustomerField(),
        val middleName: CustomerField = CustomerField(),
        val gender: CustomerField = CustomerField(),
        val birthday: CustomerField = CustomerField(),
        val card: CustomerField = CustomerField(),
        val email: CustomerField = CustomerField(),
        val passportNumber: CustomerField = CustomerField(),
        val passportDate: CustomerField = CustomerField(),
        val passportPlace: CustomerField = CustomerField(),
        val residencePlace: CustomerField = CustomerField(),
        val additionalPhone: CustomerField = CustomerField(),
        val carNumber: CustomerField = CustomerField(),
        val promoCode: CustomerField = CustomerField()
    )

    /**
     * Holds values that apply to the whole scheme rather than to one field; minAge is 0 when not
     * supplied.
     */
    data class Settings(
        val minAge: Int = 0
    )
}
