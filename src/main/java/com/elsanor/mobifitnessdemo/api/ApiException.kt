/*
 * Unchecked exception that carries an error type, a code and a detail map; the non-blank detail
 * values form its message.
 */
package com.elsanor.mobifitnessdemo.api

class ApiException(
        val errorType: ApiErrorType = ApiErrorType.UNKNOWN_ERROR,
        val errorCode: String = "",
        val errorInfo: Map<String, String> = emptyMap()
) : RuntimeException() {

    fun hasErrorInfo(): Boolean = errorInfo.isNotEmpty()

    /**
     * Blank values are dropped and the rest are joined by newlines, so an empty map gives ""
     * rather than null.
     */
    override val message: String?
        get() = errorInfo.values.filter { it.isNotBlank() }.joinToString(separator = "\n")

    override fun toString(): String {
        return "ApiException(type=$errorType, code='$errorCode', info=$errorInfo) \n" + super.toString()
    }
}
