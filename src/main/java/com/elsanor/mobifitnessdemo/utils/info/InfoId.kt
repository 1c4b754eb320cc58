/*
 * Names the profile form's fields. ProfileUtils.getFieldsForRefilling returns a subset of them,
 * and it never includes CARD2, CARD_FRAME, CARD2_FRAME, PHONE or PASS_SERIES.
 */
package com.elsanor.mobifitnessdemo.utils.info

/**
 * Identifies a customer profile field on the forms that FieldHolderListBuilder builds.
 */
enum class InfoId {
    LAST_NAME,
    FIRST_NAME,
    MIDDLE_NAME,
    BIRTHDAY_FRAME,
    GENDER_SPINNER,
    EMAIL,
    CARD,
    CARD2,
    CARD_FRAME,
    CARD2_FRAME,
    PHONE,
    PHONE_ADD,
    CAR_NUMBER,
    PROMO_CODE,
    PASS_SERIES,
    PASS_NUMBER,
    PASS_DATE_FRAME,
    PASS_CREATE_PLACE,
    PASS_RES_PLACE
}
