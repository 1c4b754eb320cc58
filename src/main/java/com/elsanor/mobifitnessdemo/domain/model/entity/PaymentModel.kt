/*
 * Holds the immutable state of a payment as nested data classes: the starting request
 * (InitProperties), the options offered for choice (Properties, whose map groups Payment entries
 * by type), the chosen payments (CommitProperties) and gateway, SBP and Sber transfer details
 * (CardTransferInfo). Because they are data classes, state changes by copy, and EMPTY together
 * with isEmpty detects a model still at its defaults. String constants in annotation-class
 * companions name the payment types, flows, methods and statuses. The companion functions turn
 * backend status strings or numeric codes into those constants and return an empty string for
 * anything unknown.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import java.net.URLEncoder

data class PaymentModel(
    val initialProperties: InitProperties = InitProperties(),
    val selectionProperties: Properties = Properties(),
    val commitProperties: CommitProperties = CommitProperties(),
    val cardTransferInfo: CardTransferInfo? = null,
    val selectionMap: Map<String, Payment> = emptyMap()
) {


    /**
     * Groups the fields for three routes: the payment gate with its 3-D Secure data, SBP with its
     * bank list and deep links, and a separate Sber deep link; only the gate fields have non-null
     * defaults.
     */
    data class CardTransferInfo(
        val paymentGateUrl: String = "",
        val transactionId: String = "",
        val secureData: SecureParameters? = null,

        val sbpReferenceId: String? = null,
        val sbpBankInfoList: List<SbpBankInfo> = emptyList(),
        val sbpDeepLink: String? = null,
        val sbpFallBackDeepLink: String? = null,

        val sberDeepLink: String? = null,

        val transactionStatus: String = "",
        val confirmationStatus: String = ""
    )

    /**
     * toStringParam yields a value only when all three fields are non-blank; if any one is null or
     * blank it returns an empty string. Each value is URL-encoded as UTF-8, so a term URL such as
     * a=b&c becomes a%3Db%26c and cannot break the parameter string.
     */
    data class SecureParameters(
        val transactionId: String?,
        val termUrl: String?,
        val paymentRequest: String?
    ) {
        /**
         *  Конвертируем данные для 3d secure в строку параметров
         */
        fun toStringParam(): String =
            if (!paymentRequest.isNullOrBlank() && !transactionId.isNullOrBlank() && !termUrl.isNullOrBlank())
                "PaReq=${URLEncoder.encode(paymentRequest, "UTF-8")}&MD=${
                    URLEncoder.encode(transactionId, "UTF-8")
                }&TermUrl=${
                    URLEncoder.encode(termUrl, "UTF-8")
                }"
            else ""
    }

    data class SbpPayParameters(
        val referenceId: String?,
        val bankId: String? = null,
        val payDeeplink: String? = null
    )

    data class SberpayParameters(val deepLink: String?)

    data class InitProperties(
        val customerId: String = "",
        val clubId: String = "",
        val flow: String = "",
        val objectIds: List<String> = emptyList(),
        val objectCount: List<Int>? = null,
        val bindedServiceId: String? = null,
        val amount: Number = 0,
        val promoCode: String = "",
        val purchaseRecipient: PurchaseRecipient = PurchaseRecipient.EMPTY
    ) {
        /**
         * This is a stored property, computed once when the instance is built, so a copy with a
         * new flow gets a fresh value; a blank flow such as "  " gives true.
         */
        val isNotConfigured = flow.isBlank()
    }

    data class PurchaseRecipient(
        val name: String = "",
        val phone: String = "",
        val email: String = ""
    ) {
        /**
         * Data class equality compares all three fields, so a recipient is empty only when name,
         * phone and email are all empty strings.
         */
        val isEmpty: Boolean
            get() = this == EMPTY

        companion object {
            /**
             * Shared default instance, used both as the constructor default in InitProperties and
             * as the reference for isEmpty.
             */
            val EMPTY = PurchaseRecipient()
        }
    }

    data class Properties(
        val entityId: String = "",
        val fullPrice: Number = 0,
        val price: Number = 0,
        val discount: Number = 0,
        val promoCode: String = "",
        val isMixedEnabled: Boolean = false,
        val isRecurrentPay: Boolean = false,
        val moneyFormat: MoneyFormat? = null,
        val paymentsTypeMap: Map<String, List<Payment>> = emptyMap(),
        val agreementUrl: String = ""

    ) {
    }

    data class CommitProperties(
        val payments: List<Payment> = emptyList(),
        val callbackDeepLink: String? = null,
        val selectedCardMethod: String? = null,
        val googlePayToken: String? = null,
    )

    /**
     * The default for max is worked out from type at construction: a "bonus" payment gets
     * BONUS_MAX_AMOUNT (500) and any other type gets 0, unless max is passed explicitly.
     */
    data class Payment(
        val type: String,
        val amount: Number = 0,
        val name: String = "",
        val depositId: String = "",
        val max: Number = if (type == PaymentTypes.BONUS) BONUS_MAX_AMOUNT else 0,
        val methods: List<Method> = emptyList(),
        val isMaster: Boolean = false,
        val availableAmount: Number = 0
    ) {
    }

    /**
     * The method type string is fixed for SbpPay and GooglePay, while External carries whatever
     * type it is given.
     */
    sealed class Method(open val type: String) {
        object SbpPay : Method(PaymentMethods.SBP)

        data class GooglePay(
            val gateway: String,
            val gatewayMerchantId: String,
            val gatewayMerchantName: String
        ) : Method(PaymentMethods.GOOGLE_PAY)

        data class External(override val type: String) : Method(type)


    }

    /**
     * Counts distinct type keys, so an empty map (0 keys) also gives true, not only two or more
     * keys.
     */
    val isSeveralTypesAvailable: Boolean
        get() = selectionProperties.paymentsTypeMap.keys.size != 1

    /**
     * This is true only when "account" is the single key in the map. A map with several types
     * returns false.
     */
    val isOnlyDepositsAvailable: Boolean
        get() {
            val type = selectionProperties.paymentsTypeMap.keys.singleOrNull()
            return type == PaymentTypes.ACCOUNT
        }

    /**
     * Data class equality against EMPTY compares every field, and Number fields compare with
     * equals, so an amount of 0.0 as a Double is not equal to the default Int 0.
     */
    val isEmpty get() = this == EMPTY

    @Retention(AnnotationRetention.RUNTIME)
    annotation class PaymentTypes {
        /**
         * Kept in a companion so the values are referenced as PaymentTypes.CARD and so on, while
         * the annotation itself marks String values that hold them.
         */
        companion object {
            const val ACCOUNT = "account"
            const val DEBT = "debt"
            const val BONUS = "bonus"
            const val ACCOUNT_FREE = "account_free"
            const val CARD = "card"
            const val MIXED = "mixed"

            /**
             * Maps a raw type name to its constant; "mixed", null and any unlisted name give an
             * empty string.
             */
            fun toAnnotationString(typeName: String?): String {
                return when (typeName) {
                    "card" -> CARD
                    "account" -> ACCOUNT
                    "bonus" -> BONUS
                    "debt" -> DEBT
                    "account_free" -> ACCOUNT_FREE
                    else -> ""
                }
            }
        }
    }

    /**
     * Примеры данных значений для стиля обозначения флоу оплаты
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Flows {
        companion object {
            const val BOOKING = "booking"
            const val COURSE = "course"
            const val RENTAL = "rental"
            const val REFILL = "refill"
            const val PROLONGATE = "prolongate"
            const val DEBT = "debt"
            const val SHOP = "shop"
        }
    }

    /**
     * значения для обозначения возможных методов оплат
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PaymentMethods {
        companion object {
            const val SBP = "sbp"
            const val SBER_PAY = "sberPay"
            const val PAYMENT_GATE = "paymentGate"
            const val GOOGLE_PAY = "googlePay"
        }
    }

    /**
     * значения для обозначения статуса транзакции в текущем приложении
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PaymentStatus {
        companion object {
            const val PROCESSED_BY_MANAGER = "processed_by_manager"
            const val CONFIRM_PAYMENT = "3d_secure_required"
            const val SEND_TO_CLUB_SYSTEM = "send_to_club_system"
            const val CONFIRMED_BY_CLUB_SYSTEM = "in_club_system"
            const val IS_PAID = "is_paid" // оплата прошла успешно
            const val PAYMENT_WAITING = "payment_waiting" // ещё в процессе
            const val BANK_CANCEL = "bank_cancel"
            const val CLUB_SYSTEM_CANCEL = "club_system_cancel"
        }
    }

    /**
     * значения возвращаемыех бэком статусов, получаемых в при вызове web hook
     */
    @Retention(AnnotationRetention.RUNTIME)

    annotation class HookStatus {
        companion object {
            const val SUCCESS = "success"
            const val ERROR = "error"
            const val EXTERNAL = "external"
            const val WAITING = "waiting"
        }
    }

    companion object {
        /**
         * Accepts either a hook status word or a numeric code, so "success" and "2" both give
         * is_paid; null or an unlisted value gives an empty string.
         */
        @PaymentStatus
        fun getPaymentStatusFromCode(baseStatusCode: String?): String =
            when (baseStatusCode) {
                // from hook
                HookStatus.SUCCESS -> PaymentStatus.IS_PAID
                // A hook error is treated as a bank cancellation, the same result as code "3".
                HookStatus.ERROR -> PaymentStatus.BANK_CANCEL
                HookStatus.EXTERNAL -> PaymentStatus.SEND_TO_CLUB_SYSTEM
                HookStatus.WAITING -> PaymentStatus.PAYMENT_WAITING
                // numeric status codes
                "1" -> PaymentStatus.PAYMENT_WAITING
                "2" -> PaymentStatus.IS_PAID
                "3" -> PaymentStatus.BANK_CANCEL
                "4" -> PaymentStatus.SEND_TO_CLUB_SYSTEM
                "5" -> PaymentStatus.CONFIRMED_BY_CLUB_SYSTEM
                "6" -> PaymentStatus.CLUB_SYSTEM_CANCEL
                "7" -> PaymentStatus.PROCESSED_BY_MANAGER
                "8" -> PaymentStatus.CONFIRM_PAYMENT
                else -> ""
            }


        @HookStatus
        fun getHookStatusByCode(baseStatusCode: String?): String =
            when (baseStatusCode) {
                // Passes through only the four known hook values, so callers can compare with
                // HookStatus constants; anything else, including null, gives an empty string.
                HookStatus.SUCCESS -> HookStatus.SUCCESS
                HookStatus.ERROR -> HookStatus.ERROR
                HookStatus.EXTERNAL -> HookStatus.EXTERNAL
                HookStatus.WAITING -> HookStatus.WAITING
                else -> ""
            }

        /**
         * Private to the companion but still reachable from the nested Payment class, where it
         * serves as the default bonus maximum.
         */
        private const val BONUS_MAX_AMOUNT: Int = 500

        /**
         * Model built from all defaults, used as the reference for isEmpty.
         */
        val EMPTY = PaymentModel()
    }
}
