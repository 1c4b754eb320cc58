/*
 * Drives one payment in steps. createPaymentsClient binds the activity, and preparePlatformPay
 * reports through onSuccess whether the wallet can pay. performPayment opens the sheet under a
 * request code. The activity then hands that request's result to onPaymentFinished, which answers
 * through the cancel, error or token callback.
 */
package com.elsanor.mobifitnessdemo.android.integration

import android.app.Activity
import android.content.Intent

/**
 * Payment through the platform's wallet: a readiness check, the payment sheet, and the token that
 * the sheet hands back through the activity result.
 */
interface PaymentManager {

    val supportedMethods: Set<String>

    /**
     * Must run before preparePlatformPay and performPayment; false when the platform has no wallet.
     */
    fun createPaymentsClient(activity: Activity): Boolean

    fun preparePlatformPay(onSuccess: (Boolean) -> Unit, onFailure: (Exception) -> Unit)

    fun performPayment(
        activity: Activity,
        requestCode: Int,
        method: String,
        properties: PaymentProperties,
        onError: ((message: Int, additionalInfo: String?) -> Unit)?
    )

    /**
     * requested is the result code of the activity result that came back under performPayment's
     * request code.
     */
    fun onPaymentFinished(
        requested: Int,
        data: Intent?,
        onCancel: (() -> Unit)?,
        onError: ((errorCode: Int) -> Unit)?,
        onToken: ((token: String) -> Unit)?
    )

    /**
     * A screen component that takes the payment result the activity received.
     */
    interface PaymentProcessor {
        fun onPaymentFinished(resultCode: Int, data: Intent?)
    }

    /**
     * Sealed, so each wallet gets its own set of properties; GooglePay is the only one here.
     */
    sealed class PaymentProperties {

        /**
         * priceCents holds the price in cents, so 19.99 in the given currency is passed as 1999.
         */
        data class GooglePay(
            val merchantName: String,
            val priceCents: Long,
            val currencyCode: String,
            val countryCode: String,
            val gateway: String,
            val gatewayMerchantId: String
        ) : PaymentProperties()
    }
}
