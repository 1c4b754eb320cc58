/*
 * Models the payment options response for Gson. It holds a price summary with a promo code and an
 * agreement link, then the payment types, each listing methods with free-form string properties.
 * @SerializedName fixes each JSON key, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class PaymentTypesJson(
    @SerializedName("entityId") val entityId: String? = null,
    @SerializedName("fullPrice") val fullPrice: Number? = null,
    @SerializedName("discount") val discount: Number? = null,
    @SerializedName("price") val price: Number? = null,
    @SerializedName("promoCode") val promoCode: String? = null,
    @SerializedName("types") val types: List<TypeJson>? = null,
    @SerializedName("recurrent") val recurrent: Boolean? = null,
    @SerializedName("agreementUrl") val agreementUrl: String? = null,
){
    /**
     * Every field is nullable and defaults to null, so a type object with missing keys can still
     * be built.
     */
    data class TypeJson(
        @SerializedName("id") val id: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("methods") val methods: List<MethodJson>? = null,
        @SerializedName("amount") val amount: Number? = null,
        @SerializedName("isMaster") val isMaster: Boolean? = null,
        @SerializedName("availableAmount") val availableAmount: Number? = null
    )
    /**
     * type is the only argument without a default when built in code; properties falls back to an
     * empty map.
     */
    data class MethodJson(
        @SerializedName("type") val type: String,
        @SerializedName("properties") val properties: Map<String, String> = emptyMap(),
    )
}
