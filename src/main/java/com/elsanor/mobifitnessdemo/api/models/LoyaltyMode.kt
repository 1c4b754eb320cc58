/*
 * restValue is the number the server uses; fromRestName scans values() for it, so 1 gives SAVING
 * and 5 gives null.
 */
package com.elsanor.mobifitnessdemo.api.models

/**
 * How the franchise's loyalty program works: points are only saved, or saved and spent.
 */
enum class LoyaltyMode(val restValue: Int) {
    SAVING_AND_WITHDRAWAL(0),
    SAVING(1);

    companion object {
        /**
         * Null for a missing or unknown value.
         */
        fun fromRestName(restValue: Int?): LoyaltyMode? = values().find { it.restValue == restValue }
    }
}
