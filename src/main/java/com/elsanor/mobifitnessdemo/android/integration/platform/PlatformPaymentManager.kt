/*
 * Builds Google Pay JSON requests and runs two flows: a readiness check that reports through
 * callbacks, and a payment sheet whose outcome comes back as an activity result.
 * createPaymentsClient must run first, because both flows use the lateinit paymentsClient. The
 * readiness request and the payment request are both written into the one shared baseRequest
 * object, so keys set by a payment request stay on it for later readiness checks.
 * onPaymentFinished turns the activity result into a cancel, an error code or the gateway token
 * read from the returned PaymentData JSON.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager.PaymentProperties
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.utils.LogHelper
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class PlatformPaymentManager @Inject constructor() : PaymentManager {

    /**
     * Common header for every request; both request builders add keys to this same instance and
     * return it rather than a copy.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }
    private lateinit var paymentsClient: PaymentsClient

    /**
     * Creates the client for the test or production environment chosen in the companion object and
     * always returns true; any use of paymentsClient before this call throws, because the property
     * is lateinit.
     */
    override fun createPaymentsClient(activity: Activity): Boolean {
        paymentsClient = Wallet.getPaymentsClient(activity,
                Wallet.WalletOptions.Builder()
                        .setEnvironment(PAYMENTS_ENVIRONMENT)
                        .build())
        return true
    }

    override val supportedMethods: Set<String>
        get() = setOf("googlePay")

    override fun preparePlatformPay(onSuccess: (Boolean) -> Unit, onFailure: (Exception) -> Unit) {
        try {
            // A JSONException while building the request yields null, which becomes a
            // MobiException here so that it reaches onFailure through the catch below.
            val isReadyToPayJson = isReadyToPayRequest() ?: throw MobiException(-1, "Platform is not ready for payment")
            val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
            // The check finishes asynchronously, so success or failure is delivered from this
            // listener, not from the call itself.
            paymentsClient.isReadyToPay(request).addOnCompleteListener { task -> LogHelper.d("GooglePay", "The google pay check finished"); handlePlatformPayTask(task, onSuccess, onFailure) }
        } catch (e: Exception) {
            LogHelper.w("GooglePay", "The google pay check finished with failure", e)
            onFailure(e)
        }
    }

    private fun handlePlatformPayTask(task: Task<Boolean>, onSuccess: (Boolean) -> Unit, onFailure: (Exception) -> Unit) {
        try {
            // Reading result of a failed task throws, which routes the failure to onFailure
            // instead of onSuccess.
            val result = task.result
            println("GooglePlay ready Result ${result}")
            onSuccess(result)
        } catch (exception: Exception) {
            onFailure(exception)
        }
    }

    /**
     * Only GooglePay properties are accepted; another subtype or a failure to build the JSON
     * reports message code 1 through onError, while a started payment reports nothing here because
     * its outcome comes back later as an activity result.
     */
    override fun performPayment(activity: Activity, requestCode: Int, method: String, properties: PaymentProperties, onError: ((message: Int, additionalInfo: String?) -> Unit)?) {
        LogHelper.d("GooglePay", "Method: $method, Properties for purchase: $properties")
        if (properties is PaymentProperties.GooglePay) {
            val tokenizationParameters = PaymentMethodTokenizationParameters.newBuilder()
                    .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
            // The gateway name and merchant id become the parameters of the PAYMENT_GATEWAY
            // tokenization specification.
            val paymentRequestJson = getPaymentDataRequest(properties.merchantName, properties.priceCents, properties.currencyCode, properties.countryCode, mutableMapOf<String, String>().apply {
                put("gateway", properties.gateway)
                put("gatewayMerchantId", properties.gatewayMerchantId)
            })
            if (paymentRequestJson != null) {
                val request = PaymentDataRequest.fromJson(paymentRequestJson.toString())
                // resolveTask shows the payment sheet on activity and delivers the result to it
                // under requestCode.
                AutoResolveHelper.resolveTask(
                        paymentsClient.loadPaymentData(request),
                        activity, requestCode)
            } else {
                LogHelper.e("GooglePay", "Can't fetch payment data request")
                onError?.invoke(1, "Can't fetch payment data request")
            }

        } else {
            val message = "Required ${PaymentProperties.GooglePay::class.java.canonicalName}, but found ${properties::class.java.canonicalName}"
            LogHelper.e("GooglePay", message)
            onError?.invoke(1, message)
        }
    }

    /**
     * requested is compared with activity result codes; any other value, a null intent with
     * RESULT_OK, or a missing status with RESULT_ERROR ends without any callback.
     */
    override fun onPaymentFinished(requested: Int, data: Intent?, onCancel: (() -> Unit)?, onError: ((errorCode: Int) -> Unit)?, onToken: ((token: String) -> Unit)?) {
        when (requested) {
            Activity.RESULT_OK -> {
                data?.let { intent ->
                    PaymentData.getFromIntent(intent)?.let(handlePaymentSuccess(onToken))
                }
            }
            Activity.RESULT_CANCELED -> {
                onCancel?.invoke()

            }
            // The status is logged first, and then only its code is passed to onError.
            AutoResolveHelper.RESULT_ERROR -> {
                AutoResolveHelper.getStatusFromIntent(data)?.let {
                    handleError(it.statusCode, it.statusMessage ?: "")
                    onError?.invoke(it.statusCode)
                }
            }
        }
    }

    /**
     * Returns a function so that it can be passed straight to let on the parsed PaymentData.
     */
    private fun handlePaymentSuccess(onToken: ((token: String) -> Unit)?): (PaymentData) -> Unit = { paymentData ->
        val paymentInfo = paymentData.toJson()

        try {
            // The billing name is read before the token, so a response without info.billingAddress
            // throws here and the token is never delivered; JSON errors are only logged and no
            // callback runs.
            val paymentMethodData = JSONObject(paymentInfo).getJSONObject("paymentMethodData")
            val billingName = paymentMethodData.getJSONObject("info")
                    .getJSONObject("billingAddress").getString("name")
            LogHelper.d("BillingName", billingName)
            // Extract the token from the paymentMethodData
            val token = paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token")
            onToken?.invoke(token)

        } catch (e: JSONException) {
            LogHelper.e("GooglePay", "Error: $e")
        }
    }

    private fun handleError(statusCode: Int, message: String) {
        LogHelper.w("GooglePay", "Error code: $statusCode, message: $message")
    }

    /**
     * Uses the card method without a tokenization specification, which the readiness check does
     * not need.
     */
    private fun isReadyToPayRequest(): JSONObject? =
            try {
                baseRequest.put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
                baseRequest
            } catch (e: JSONException) {
                null
            }

    private fun getPaymentDataRequest(merchantName: String, priceCents: Long, currencyCode: String, countryCode: String, gatewayData: Map<String, String>): JSONObject? =
            try {
                baseRequest.put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(gatewayData)))
                // For example, priceCents 1999 gives totalPrice "19.99", marked FINAL.
                baseRequest.put("transactionInfo", getTransactionInfo(centsToString(priceCents), countryCode = countryCode, currencyCode = currencyCode))
                baseRequest.put("merchantInfo", JSONObject().put("merchantName", merchantName))
                baseRequest.put("shippingAddressRequired", false)
                baseRequest
            } catch (e: JSONException) {
                null
            }

    private fun getTransactionInfo(totalPrice: String, countryCode: String, currencyCode: String): JSONObject = JSONObject().apply {
        put("totalPrice", totalPrice)
        put("totalPriceStatus", "FINAL")
        put("countryCode", countryCode)
        put("currencyCode", currencyCode)
    }

    /**
     * Extends the base card method with gateway tokenization, so the payment request asks for the
     * same cards and billing address as the readiness check.
     */
    private fun cardPaymentMethod(gatewayData: Map<String, String>): JSONObject = baseCardPaymentMethod().apply {
        put("tokenizationSpecification", gatewayTokenizationSpecification(gatewayData))
    }

    private fun gatewayTokenizationSpecification(gatewayData: Map<String, String>): JSONObject = JSONObject().apply {
        put("type", "PAYMENT_GATEWAY")
        put("parameters", JSONObject(gatewayData))
    }

    private fun baseCardPaymentMethod(): JSONObject = JSONObject().apply {
        put("type", "CARD")

        val parameters = JSONObject().apply {
            put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            put("allowedCardNetworks", JSONArray(listOf("MASTERCARD", "VISA")))

            // A full billing address is required, and handlePaymentSuccess relies on it when it
            // reads the billing name.
            put("billingAddressRequired", true)
            put("billingAddressParameters", JSONObject().apply {
                put("format", "FULL")
            })
        }

        put("parameters", parameters)
    }

    /**
     * Dividing a whole number by 100 is always exact, so no rounding happens; setScale only fixes
     * two decimals, for example 100 gives "1.00", 5 gives "0.05" and -250 gives "-2.50".
     */
    private fun centsToString(cents: Long) = BigDecimal(cents).divide(BigDecimal(100))
            .setScale(2, RoundingMode.HALF_EVEN)
            .toString()

    companion object {
        // Debug builds use the Google Pay test environment and all other builds use production.
        private val PAYMENTS_ENVIRONMENT = if (Config.DEBUG) WalletConstants.ENVIRONMENT_TEST else WalletConstants.ENVIRONMENT_PRODUCTION
    }
}
