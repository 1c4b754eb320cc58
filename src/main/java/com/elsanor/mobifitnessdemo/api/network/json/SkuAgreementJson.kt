/*
 * Wraps one optional agreement URL, read from the JSON key url.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class SkuAgreementJson(
    @SerializedName("url")
    var url: String? = null
)
