package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * Error body with "errors" as an object of field name to message. An "error" flag of false marks
 * a warning that does not fail the request.
 */
data class ErrorJson(
    val code: Int? = null,
    val result: String? = null,
    val errors: Map<String, String>? = null,
    @SerializedName("error") val isError: Boolean = true
)
