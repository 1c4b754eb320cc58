/*
 * Collects a FieldHolder's settings in mutable properties so they can be changed before build()
 * passes them to a new holder. The secondary constructor derives the applyScheme lambda from the
 * field's InfoId. When a scheme is applied, schemeFlags looks up the field's (enabled, required)
 * pair, which sets the holder's isUsed and its required hint. Several ids share one scheme flag
 * pair, such as both card fields and their frames. PHONE maps to null, which leaves that holder's
 * flags unchanged.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId

class FieldHolderBuilder(
        val field: TextView,
        val infoId: InfoId,
        var tag: String = "",
        var applyData: (customer: Customer) -> Unit,
        var applyScheme: ((scheme: CustomerScheme, fieldHolder: FieldHolder) -> Unit)? = null,
        var isEnabled: Boolean = true,
        var isUsed: Boolean = true,
        var isRequired: Boolean = false,
        var setValueToCustomer: (customer: Customer) -> Unit =
                { },
        var linkedViews: List<View>? = null,
        var errorMessageProvider: () -> String =
                { "" },
        var checker: (scheme: CustomerScheme) -> Boolean =
                { !field.text.isBlank() }
) {
    // The form the field list builder calls; builderView (the customer's value for the field) is
    // not kept. The customer scheme decides whether the field is used (shown) and required.
    constructor(
            view: TextView,
            infoId: InfoId,
            tag: String,
            initViewFromCustomer: (customer: Customer) -> Unit,
            builderView: (customer: Customer) -> Any?,
            fillCustomerFromView: (customer: Customer) -> Unit,
            validateFieldWithSettingsAction: (scheme: CustomerScheme) -> Boolean = { !view.text.isBlank() }
    ) : this(view, infoId, tag, initViewFromCustomer, { scheme, holder ->
                schemeFlags(scheme, infoId)?.let { (enabled, required) ->
                    holder.isUsed = enabled
                    // This goes through setRequired rather than a plain assignment, so the hint
                    // gains or loses its " *" suffix together with the flag.
                    holder.setRequired(required)
                }
            }, setValueToCustomer = fillCustomerFromView, checker = validateFieldWithSettingsAction)

    // Each call makes a new holder from the current property values; later changes to the builder
    // don't reach holders already built.
    fun build() = FieldHolder(
            field
            , infoId
            , applyData
            , applyScheme
            , isEnabled
            , isRequired
            , isUsed
            , setValueToCustomer
            , tag
            , linkedViews
            , errorMessageProvider
            , checker
    )
}

/** The scheme's (enabled, required) pair for a field; null for the phone, which the scheme doesn't name. */
private fun schemeFlags(scheme: CustomerScheme, infoId: InfoId): Pair<Boolean, Boolean>? = with(scheme) {
    // The when is an expression with no else branch, so it must cover every InfoId; a new InfoId
    // value stops this compiling until it is mapped here.
    when (infoId) {
        InfoId.LAST_NAME -> isLastNameEnabled to isLastNameRequired
        InfoId.FIRST_NAME -> isFirstNameEnabled to isFirstNameRequired
        InfoId.MIDDLE_NAME -> isMiddleNameEnabled to isMiddleNameRequired
        InfoId.BIRTHDAY_FRAME -> isBirthdayEnabled to isBirthdayRequired
        InfoId.GENDER_SPINNER -> isGenderEnabled to isGenderRequired
        InfoId.EMAIL -> isEmailEnabled to isEmailRequired
        // For example, a scheme with isCardEnabled false marks all four card ids as unused.
        InfoId.CARD, InfoId.CARD2, InfoId.CARD_FRAME, InfoId.CARD2_FRAME -> isCardEnabled to isCardRequired
        InfoId.PHONE -> null
        InfoId.PHONE_ADD -> isAdditionalPhoneEnabled to isAdditionalPhoneRequired
        InfoId.CAR_NUMBER -> isCarNumberEnabled to isCarNumberRequired
        InfoId.PROMO_CODE -> isPromoCodeEnabled to isPromoCodeRequired
        InfoId.PASS_SERIES, InfoId.PASS_NUMBER -> isPassportNumberEnabled to isPassportNumberRequired
        InfoId.PASS_DATE_FRAME -> isPassportDateEnabled to isPassportDateRequired
        InfoId.PASS_CREATE_PLACE -> isPassportPlaceEnabled to isPassportPlaceRequired
        InfoId.PASS_RES_PLACE -> isResidencePlaceEnabled to isResidencePlaceRequired
    }
}
