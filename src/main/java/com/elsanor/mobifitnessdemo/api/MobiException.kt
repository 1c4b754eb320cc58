/*
 * Unchecked exception tagged with one integer code from a fixed set, which the Code annotation
 * restricts, plus a readable description.
 */
package com.elsanor.mobifitnessdemo.api

import androidx.annotation.IntDef

class MobiException(
    @param:Code @field:Code val code: Int, message: String?) : RuntimeException() {
    /**
     * A null message falls back to a fixed default text, so description is never null.
     */
    val description: String = message ?: "No info provided"

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(FRANCHISE_SETTINGS_UPDATE_FAILURE, ACCOUNT_SETTINGS_UPDATE_FAILURE, WRONG_PARAMETERS, SERVER_API_NOT_INSTANTED, INVALID_API_RESPONSE, INTERNAL)
    annotation class Code

    companion object {
        const val FRANCHISE_SETTINGS_UPDATE_FAILURE = 1

        const val ACCOUNT_SETTINGS_UPDATE_FAILURE = 2

        const val WRONG_PARAMETERS = 3

        const val SERVER_API_NOT_INSTANTED = 4

        const val INVALID_API_RESPONSE = 5

        const val INTERNAL = -1

        /**
         * Shortcut that builds the exception with the INTERNAL code, -1.
         */
        fun internal(message: String): Throwable {
            return MobiException(INTERNAL, message)
        }
    }
}
