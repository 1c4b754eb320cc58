/*
 * Maps status text received as strings to certificate states.
 */
package com.elsanor.mobifitnessdemo.database

enum class CertificateStatus(val status: String) {
    EXPIRED("Expired"), USED("Used"), REFUNDED("Refunded"), NOT_ACTIVE("NotActive"), NONE("None");

    companion object {
        /**
         * The match is exact and case-sensitive, so "expired" or any unknown text gives NONE.
         */
        fun from(status: String): CertificateStatus = values().firstOrNull { it.status == status } ?: NONE
    }
}
