/*
 * Joda-Time helpers. They parse strings into DateTime with null or default fallbacks, swap or
 * convert the time zone when one is given, and treat epoch millisecond 0 as an empty value.
 */
@file:JvmName("DateTimeExtentionsKt")

package com.elsanor.mobifitnessdemo.utils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun String.parseDateTime(): DateTime = DateTime.parse(this)

/**
 * Both null input and unparseable text give DateTime(default), which is the epoch by default.
 */
fun String?.parseDateTimeOrDefault(default: Long = 0L): DateTime = this?.parseDateTimeOrNull() ?: DateTime(default)

fun String.parseDateTimeOrNull(): DateTime? = try {
    DateTime.parse(this)
} catch (exception: IllegalArgumentException) {
    null
}

/**
 * Keeps the wall-clock fields and changes the instant; toTimeZone keeps the instant instead.
 */
fun DateTime.replaceTimeZone(timeZone: DateTimeZone?): DateTime = timeZone?.let { this.withZoneRetainFields(it) } ?: this

fun DateTime.toTimeZone(timeZone: DateTimeZone?): DateTime = timeZone?.let { this.withZone(it) } ?: this

fun DateTime.takeIfNotZero(): DateTime? = takeIf { !it.isZero() }

fun DateTime.isZero(): Boolean = millis == 0L
