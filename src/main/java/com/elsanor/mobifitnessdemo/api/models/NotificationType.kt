/*
 * Maps integer notification codes from a REST API to enum constants.
 */
package com.elsanor.mobifitnessdemo.api.models

enum class NotificationType(val restValue: Int) {
    NONE(0),
    USER_SCHEDULE(1);

    companion object {
        fun isCorrectRestName(restName: Int): Boolean {
            return fromRestName(restName) != null
        }

        /**
         * Searches all constants in order and returns null for an unknown code, which
         * isCorrectRestName turns into false.
         */
        fun fromRestName(restName: Int): NotificationType? {
            return values().find { it.restValue == restName }
        }
    }
}
