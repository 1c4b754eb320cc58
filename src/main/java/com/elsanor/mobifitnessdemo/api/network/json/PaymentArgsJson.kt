/*
 * Holds a payment request's arguments as Gson-mapped fields, including a list of nested payment
 * entries, each with a type, an amount and an optional token, deep link, method or deposit id.
 * Every field defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so the JSON keys stay fixed if a property is
 * renamed; count is a Number, so it takes whole or fractional values.
 */
data class PaymentArgsJson(@SerializedName("items") var items: List<String>? = null,
                           @SerializedName("flow") var flow: String? = null,
                           @SerializedName("depositId") var depositId: String? = null,
                           @SerializedName("entityId") var entityId: String? = null,
                           @SerializedName("clubId") var clubId: Long? = null,
                           @SerializedName("promoCode") var promoCode: String? = null,
                           @SerializedName("purchaseRecipient") var purchaseRecipient: PurchaseRecipientJson? = null,
                           @SerializedName("payments") var payments: List<PaymentJson>? = null,
                           @SerializedName("recurrent") var recurrent: Boolean? = null,
                           @SerializedName("serviceId") var serviceId: String? = null,
                           @SerializedName("count") var count: Number? = null) {

    /**
     * Only type and amount are var, so only they can change after construction.
     */
    data class PaymentJson(@SerializedName("type") var type: String? = null,
                           @SerializedName("amount") var amount: Number? = null,
                           @SerializedName("token") val token: String? = null,
                           @SerializedName("deepLink") val deepLink: String? = null,
                           @SerializedName("method") val method: String? = null,
                           @SerializedName("depositId") val depositId: String? = null)
}
