/*
 * Lets Gson map lowercase server strings onto the constants.
 */
package com.elsanor.mobifitnessdemo.database.fieldtype

import com.google.gson.annotations.SerializedName

/**
 * The kind of a server notification; the serialized names are the server's "type" values.
 */
enum class NotificationType {
    /**
     * A value other than these four has no constant, and Gson then yields null.
     */
    @SerializedName("message")
    MESSAGE,
    @SerializedName("news")
    NEWS,
    @SerializedName("loyalty")
    LOYALTY,
    @SerializedName("schedule")
    SCHEDULE
}
