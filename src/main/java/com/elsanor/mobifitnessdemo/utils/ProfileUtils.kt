/*
 * Works out which profile fields a customer still has to fill in before the franchise's scheme is
 * satisfied. Each InfoId is paired with a scheme flag and a customer value, and takeIf yields the
 * id only when the flag is on and the value is empty. listOfNotNull drops the nulls, so the result
 * keeps argument order. For example, a scheme requiring last name and email, for a customer with
 * only an email, gives [LAST_NAME]. Gender is the one field not checked by emptiness: it counts as
 * missing when it equals Customer.Gender.NONE.
 */
package com.elsanor.mobifitnessdemo.utils

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId

object ProfileUtils {

    /**
     * The fields that the franchise's customer scheme requires and the customer has not filled in
     * yet, in form order.
     */
    fun getFieldsForRefilling(customer: Customer, scheme: CustomerScheme): List<InfoId> = listOfNotNull(
        InfoId.LAST_NAME.takeIf { scheme.isLastNameRequired && isEmpty(customer.lastName) },
        InfoId.FIRST_NAME.takeIf { scheme.isFirstNameRequired && isEmpty(customer.firstName) },
        InfoId.MIDDLE_NAME.takeIf { scheme.isMiddleNameRequired && isEmpty(customer.middleName) },
        InfoId.BIRTHDAY_FRAME.takeIf { scheme.isBirthdayRequired && isEmpty(customer.birthday) },
        InfoId.GENDER_SPINNER.takeIf { scheme.isGenderRequired && customer.gender == Customer.Gender.NONE },
        InfoId.EMAIL.takeIf { scheme.isEmailRequired && isEmpty(customer.email) },
        InfoId.CARD.takeIf { scheme.isCardRequired && isEmpty(customer.primaryCard) },
        InfoId.PHONE_ADD.takeIf { scheme.isAdditionalPhoneRequired && isEmpty(customer.additionalPhone) },
        InfoId.CAR_NUMBER.takeIf { scheme.isCarNumberRequired && isEmpty(customer.carNumber) },
        InfoId.PROMO_CODE.takeIf { scheme.isPromoCodeRequired && isEmpty(customer.promoCode) },
        InfoId.PASS_NUMBER.takeIf { scheme.isPassportNumberRequired && isEmpty(customer.passportNumber) },
        InfoId.PASS_DATE_FRAME.takeIf { scheme.isPassportDateRequired && isEmpty(customer.passportDate) },
        InfoId.PASS_CREATE_PLACE.takeIf { scheme.isPassportPlaceRequired && isEmpty(customer.passportPlace) },
        InfoId.PASS_RES_PLACE.takeIf { scheme.isResidencePlaceRequired && isEmpty(customer.residencePlace) }
    )

    /**
     * Any value goes through toString, so null, "" and whitespace-only count as empty, and a
     * non-null object of any type counts as filled whenever its text is not blank.
     */
    private fun isEmpty(value: Any?): Boolean = value?.toString().isNullOrBlank()
}
