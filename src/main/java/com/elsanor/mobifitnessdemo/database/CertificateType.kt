/*
 * Maps type text to certificate kinds.
 */
package com.elsanor.mobifitnessdemo.database

enum class CertificateType(val type: String) {
    SERVICE("service"), MONEY("money"), NONE("none");

    companion object {
        /**
         * The match is exact and case-sensitive; any unmatched text falls back to NONE.
         */
        fun from(status: String): CertificateType = values().firstOrNull { it.type == status } ?: NONE
    }
}
