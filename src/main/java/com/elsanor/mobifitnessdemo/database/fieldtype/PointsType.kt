/*
 * Maps points types to and from their REST strings. An unmatched or null string gives null.
 */
package com.elsanor.mobifitnessdemo.database.fieldtype

/**
 * Типы баллов, каждый тип соответствует определенному полю в [Wallet]
 */
enum class PointsType(val restName: String) {

    REWARD(restName = "reward"),
    ACHIEVEMENT(restName = "achievement"),
    SOCIAL(restName = "social");

    companion object {
        /**
         * Null or unknown input yields false.
         */
        fun isCorrectRestName(status: String?) = fromRestName(status) != null
        @JvmStatic
        fun fromRestName(status: String?) = values().find { it.restName == status }
    }
}
