/*
 * Gson-mapped API status whose successful() returns true when code is absent or result is exactly
 * "success".
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class ApiResultJson(
    @SerializedName("result")
    val result: String? = null,

    @SerializedName("code")
    val code: Int? = null
) {
    fun successful() = code == null || result == "success"
}
