/*
 * Gives array-shaped errors the same Map<String, String> form as ErrorJson.errors.
 */
package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Error body with "errors" as an array of messages; errorsMap keys them by their index.
 */
data class ErrorArrayJson(
    val code: Int? = null,
    val result: String? = null,
    val errors: List<String>? = null
) {
    /**
     * Computed on each read: for errors ["a", "b"] it gives {"0": "a", "1": "b"}, and null errors
     * give an empty map.
     */
    val errorsMap: Map<String, String>
        get() = errors.orEmpty().withIndex().associate { it.index.toString() to it.value }
}
