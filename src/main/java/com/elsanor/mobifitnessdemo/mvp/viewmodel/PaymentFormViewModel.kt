/*
 * Immutable state for a payment form that splits the order amount across payment sources (bonus,
 * account, free account, card, debt) and derives from it which pay buttons are shown and enabled.
 * Fields holds one entry per FieldType and falls back to shared default instances for absent
 * types. Payment is enabled only when the form is idle in the FORM status, the per-source amounts
 * add up to the total, neither bonus nor account exceeds its balance, and each required agreement
 * is checked. All properties are vals, so a change of state needs a new instance, for example
 * through copy.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import java.math.BigDecimal

data class PaymentFormViewModel(
    val title: String = "",
    val flow: String = "",
    val clubId: String = "",
    val clubTitle: String = "",
    val amount: Number = 0,
    val amountFull: Number = 0,
    val promoCode: String = "",
    val isGift: Boolean = false,
    val isPromoCodeAllowed: Boolean = false,
    val fields: Fields = Fields(),
    val amountMap: Map<FieldType, Number> = emptyMap(),
    val isGooglePayReady: Boolean = false,
    val isLoading: Boolean = true,
    val status: String = Status.FORM,
    val recurrent: Boolean = false,
    val debtAgreementIsChecked: Boolean = false,
    val offerAgreementUrl: String = "",
    val shouldShowPayButton: Boolean = false,
    val offerAgreementIsChecked: Boolean = false,
) {

    /**
     * A type missing from amountMap reads as zero, and values are read through toFloat.
     */
    fun amountFloat(type: FieldType) = amountMap[type]?.toFloat() ?: 0f
    fun amountNumber(type: FieldType) = amountMap[type] ?: 0

    /**
     * Payment is blocked when the payment is recurrent but the debt agreement is unchecked, or
     * when an offer agreement URL exists but that agreement is unchecked. For example,
     * recurrent=true with debtAgreementIsChecked=false gives false whatever the amounts are.
     */
    fun isPaymentEnabled() =
        isPaymentRequired() &&
                !(recurrent && !debtAgreementIsChecked) &&
                !(offerAgreementUrl.isNotEmpty() && !offerAgreementIsChecked)
    /**
     * Uses structural equality with the default instance, so changing any one property, such as
     * setting isLoading=false, makes the state non-empty.
     */
    val isEmpty: Boolean get() = this == EMPTY
    val isSelectionEnabled: Boolean get() = flow.isNotBlank() && !isLoading && status == Status.FORM
    /**
     * Converts the card amount to minor units and truncates toward zero: 12.345 becomes 1234.5f
     * and then 1234.
     */
    val cardPaymentAmountCents: Long get() = (amountFloat(FieldType.CARD) * 100).toLong()

    /**
     * Both sides are compared as floats, so a sum of 1000.0 matches an amount of 1000 even when
     * the Number subtypes differ.
     */
    private fun isPaymentRequired() =
        isSelectionEnabled &&
                fieldsAmount.toFloat() == amount.toFloat() &&
                !hasPaymentsOverflow

    // Total of the amounts split across payment sources; the whole amount when paying off a debt
    private val fieldsAmount: Number
        get() = when {
            // With debt on, the sum check passes trivially. Otherwise the float values are summed
            // as BigDecimal, so 300 and 700.5 give 1000.5.
            fields.debt.isOn -> amount
            else -> amountMap.values.map { it.toFloat().toBigDecimal() }.fold(BigDecimal.ZERO) { acc, value -> acc.add(value) }
        }

    /**
     * With a bonus amount of 500 and a bonus balance of 400 this is true, which disables payment.
     * Only the BONUS and ACCOUNT amounts are checked against a balance.
     */
    private val hasPaymentsOverflow: Boolean
        get() =
            amountFloat(FieldType.BONUS) > fields.bonus.balance.toFloat() ||
                    amountFloat(FieldType.ACCOUNT) > fields.account.balance.toFloat()

    /**
     * Also needs the readiness flag and a card method whose type is "googlePay".
     */
    val isGooglePayAllowed: Boolean
        get() =
            isSelectionEnabled && isGooglePayReady && fields.card.methods.any {
                it.type == "googlePay"
            }

    /**
     * Requires a positive number of cents, so a card amount of 0.005 (0 cents) disables the
     * button.
     */
    val isGooglePayEnabled: Boolean
        get() =
            isGooglePayAllowed && cardPaymentAmountCents > 0

    /**
     * Unlike Google Pay, no readiness flag is consulted.
     */
    val isSberPayAllowed: Boolean
        get() =
            isSelectionEnabled && fields.card.methods.any {
                it.type == "sberPay"
            }

    val isSberPayEnabled: Boolean
        get() =
            isSberPayAllowed && cardPaymentAmountCents > 0

    /**
     * Does not need a non-blank flow, unlike isSelectionEnabled.
     */
    val isPromoCodeEditable: Boolean
        get() =
            isPromoCodeAllowed && !isLoading && status == Status.FORM

    val isSbpPayAllowed: Boolean
        get() =
            isSelectionEnabled && fields.card.methods.any { it.type == "sbp" }

    /**
     * Stricter than the Google Pay and Sber Pay checks: it also needs the full isPaymentEnabled
     * result and debt switched off.
     */
    val isSbpPayEnabled: Boolean
        get() =
            isPaymentEnabled() && isSbpPayAllowed && cardPaymentAmountCents > 0 && !fields.debt.isOn

    data class Fields(val items: Map<FieldType, Field> = emptyMap()) {
        /**
         * The cast is unchecked, so T must be the subclass that belongs to the type; each accessor
         * below pairs them accordingly.
         */
        fun <T : Field> field(type: FieldType) = (items[type] ?: getDefault(type)) as T
        val bonus get() = field<Field.Bonus>(FieldType.BONUS)
        val account get() = field<Field.Account>(FieldType.ACCOUNT)
        val accountFree get() = field<Field.AccountFree>(FieldType.ACCOUNT_FREE)
        val card get() = field<Field.Card>(FieldType.CARD)
        val debt get() = field<Field.Debt>(FieldType.DEBT)

        companion object {
            private val defaultAccountField = Field.Account()
            private val defaultCardField = Field.Card()
            private val defaultBonusField = Field.Bonus()
            private val defaultDebtField = Field.Debt()
            private val defaultAccountFreeField = Field.AccountFree()

            // For each FieldType this picks the first non-null field of the matching subclass in
            // set iteration order, or the default when none matches. The result therefore holds
            // all five keys.
            fun Set<Field?>.toFields(): Fields = Fields(
                items = FieldType.values().associateWith { type ->
                    filterNotNull().firstOrNull {
                        when (it) {
                            is Field.Bonus -> type == FieldType.BONUS
                            is Field.Account -> type == FieldType.ACCOUNT
                            is Field.AccountFree -> type == FieldType.ACCOUNT_FREE
                            is Field.Card -> type == FieldType.CARD
                            is Field.Debt -> type == FieldType.DEBT
                        }
                    } ?: getDefault(type)
                }
            )

            // Every default instance has zero balances and false flags, and the same instances are
            // shared by every Fields built.
            private fun getDefault(type: FieldType): Field = when (type) {
                FieldType.BONUS -> defaultBonusField
                FieldType.ACCOUNT -> defaultAccountField
                FieldType.ACCOUNT_FREE -> defaultAccountFreeField
                FieldType.CARD -> defaultCardField
                FieldType.DEBT -> defaultDebtField
            }
        }
    }

    /**
     * The base constructor always receives false, but each subclass overrides these properties, so
     * reads return the subclass's own values.
     */
    sealed class Field(
        open val isPresent: Boolean = false,
        open val isEditable: Boolean = false,
        open val isEnabled: Boolean = false
    ) {
        data class Bonus(
            val balance: Number = 0,
            val max: Number = 0,
            val availableAmount: Number = 0,
            override val isPresent: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isEditable: Boolean = false,
            val hasOptions: Boolean = false
        ) : Field(
            isPresent = false,
            isEditable = false,
            isEnabled = false
        )

        data class Account(
            val depositId: String = "",
            val title: String = "",
            val balance: Number = 0,
            override val isPresent: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isEditable: Boolean = false,
            val canChange: Boolean = false,
        ) : Field(
            isPresent = false,
            isEditable = false,
            isEnabled = false
        )

        /**
         * Unlike the other fields, isEnabled defaults to the isPresent value.
         */
        data class AccountFree(
            val depositId: String = "",
            val title: String = "",
            val balance: Number = 0,
            override val isPresent: Boolean = false,
            override val isEnabled: Boolean = isPresent,
            override val isEditable: Boolean = false,
        ) : Field(
            isPresent = false,
            isEditable = false,
            isEnabled = false
        )

        data class Card(
            val methods: List<PaymentModel.Method> = emptyList(),
            override val isPresent: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isEditable: Boolean = false,
        ) : Field(
            isPresent = false,
            isEditable = false,
            isEnabled = false
        )

        data class Debt(
            val isOn: Boolean = false,
            override val isPresent: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isEditable: Boolean = false,
        ) : Field(
            isPresent = false,
            isEditable = false,
            isEnabled = false
        )
    }

    /**
     * The status property is a plain String, so these constants are not enforced and any string is
     * accepted.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Status {
        companion object {
            const val EMPTY = "empty"
            const val FORM = "form"
            const val SUCCESS_FINISH = "finish_with_success"
            const val FAILURE_FINISH = "finish_with_failure"
            const val TIMEOUT_FINISH = "finish_with_timeout"
        }
    }

    /**
     * The declaration order sets the key order of the map built by toFields.
     */
    enum class FieldType {
        BONUS,
        ACCOUNT,
        ACCOUNT_FREE,
        CARD,
        DEBT
    }

    companion object {
        /**
         * The default has isLoading=true, so isSelectionEnabled and every payment check are false
         * for it.
         */
        val EMPTY = PaymentFormViewModel()
    }
}
