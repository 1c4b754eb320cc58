/*
 * Wraps one form TextView with lambdas that fill it from a Customer, copy it back, validate it and
 * adapt it to a CustomerScheme. applyScheme stores the scheme before running its lambda, so later
 * check() calls pass that scheme to the checker. Until then the checker sees CustomerScheme.EMPTY.
 * isUsed gates both data transfer and validation.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId

class FieldHolder(
        val field: TextView,
        val infoId: InfoId,
        private val applyData: (customer: Customer) -> Unit =
                { },
        private val applyScheme: ((scheme: CustomerScheme, fieldHolder: FieldHolder) -> Unit)? = null,
        isEnabled: Boolean = true,
        isRequired: Boolean = false,
        isUsed: Boolean = true,
        private val setValueToCustomer: (customer: Customer) -> Unit =
                { },
        val tag: String = "",
        private val linkedViews: List<View>? = null,
        private val errorMessageProvider: () -> String =
                { "" },
        private val checker: (scheme: CustomerScheme) -> Boolean =
                { !field.text.isBlank() }
) {
    private var scheme: CustomerScheme = CustomerScheme.EMPTY
    private var isEnabled = isEnabled
    private var isRequired = isRequired
    var isUsed: Boolean = isUsed

    fun clearError() {
        field.error = null
    }

    // The field passes when it is unused, when it is optional and empty, or when the checker
    // accepts it. For example, an optional blank field never reaches the checker, while a required
    // blank field fails the default checker and shows the provider's message as its error.
    fun check(): Boolean {
        val result =
                !isUsed ||
                        !isRequired && field.text.isNullOrBlank() ||
                        checker(scheme)

        if (!result) field.error = errorMessageProvider()

        return result
    }

    fun applyScheme(scheme: CustomerScheme) {
        this.scheme = scheme
        applyScheme?.invoke(scheme, this)
    }

    fun applyData(customer: Customer) {
        if (isUsed) applyData.invoke(customer)
    }

    fun setValueToCustomer(customer: Customer) {
        if (isUsed) setValueToCustomer.invoke(customer)
    }

    // The suffix is stripped first so repeated calls never stack it: "Email *" stays "Email *"
    // when required and becomes "Email" when not.
    fun setRequired(isRequired: Boolean) {
        this.isRequired = isRequired

        with(field) {
            if (hint.endsWith(REQUIRE_SUFFIX)) {
                hint = hint.removeSuffix(REQUIRE_SUFFIX)
            }

            if (isRequired) {
                hint = hint.toString() + REQUIRE_SUFFIX
            }
        }
    }

    fun isRequired() = isRequired

    fun isEnabled() = field.isEnabled

    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled

        field.isEnabled = isEnabled
        linkedViews?.forEach { it.isEnabled = isEnabled }
    }

    fun isVisible() = field.visibility == View.VISIBLE

    fun setVisible(isVisible: Boolean) {
        // Hiding uses GONE, so the field and its linked views give up their layout space.
        val visibility = if (isVisible) View.VISIBLE else View.GONE

        field.visibility = visibility
        linkedViews?.forEach { it.visibility = visibility }
    }

    companion object {
        private const val REQUIRE_SUFFIX = " *"
    }
}
