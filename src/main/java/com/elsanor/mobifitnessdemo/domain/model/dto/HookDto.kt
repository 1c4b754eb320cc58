/*
 * A two-string value where blank means absent.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * Status and message of a payment hook; EMPTY means no hook.
 */
data class HookDto(
    val status: String = "",
    val message: String = ""
) {
    /**
     * Strings holding only whitespace also count as blank.
     */
    fun isEmpty() = status.isBlank() && message.isBlank()

    fun isNotEmpty() = !isEmpty()

    companion object {
        val EMPTY = HookDto()

        // Maps nulls to empty strings, so create(null, null) equals EMPTY and reports isEmpty.
        fun create(status: String?, message: String?) = HookDto(status ?: "", message ?: "")
    }
}
