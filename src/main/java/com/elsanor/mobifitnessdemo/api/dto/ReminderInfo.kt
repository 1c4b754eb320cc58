/*
 * Identifies a scheduled reminder by its kind, an id and the epoch-millisecond time it should
 * fire. The IntDef limits the kind to three constants.
 */
package com.elsanor.mobifitnessdemo.api.dto

import androidx.annotation.IntDef

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class ReminderInfo(@Type
                        val type: Int,
                        val id: String,
                        val notifyDate: Long) {
    companion object {
        const val TYPE_PRE_ENTRY = 0
        const val TYPE_USER = 1
        const val TYPE_PERSONAL = 2


        @IntDef(TYPE_PRE_ENTRY,
                TYPE_USER,
                TYPE_PERSONAL)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Type
    }

    override fun toString(): String {
        // notifyDate is printed as a DateTime in the device's default time zone instead of raw
        // milliseconds.
        return "ReminderInfo(type=$type, id='$id', notifyDate=${DateTime(notifyDate, DateTimeZone.getDefault())})"
    }
}
