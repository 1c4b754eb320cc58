package com.elsanor.mobifitnessdemo.ui.widgets

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId

/**
 * Mutable copy of the FieldHolder arguments so a field can be set up step by step before build().
 */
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
    // not kept.
    constructor(
            view: TextView,
            infoId: InfoId,
            tag: String,
            initViewFromCustomer: (customer: Customer) -> Unit,
            builderView: (customer: Customer) -> Any?,
            fillCustomerFromView: (customer: Customer) -> Unit,
            validateFieldWithSettingsAction: (scheme: CustomerScheme) -> Boolean = { !view.text.isBlank() }
    ) : this(view, infoId, tag, initViewFromCustomer, setValueToCustomer = fillCustomerFromView,
            checker = validateFieldWithSettingsAction)

    // Arguments are positional and must follow FieldHolder's constructor order; isRequired comes
    // before isUsed there, unlike in this class.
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
