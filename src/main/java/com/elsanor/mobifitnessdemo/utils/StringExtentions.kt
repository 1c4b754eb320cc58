/*
 * Null-tolerant string helpers for parsing decimal input and normalizing search text.
 */
@file:JvmName("StringExtentionsKt")

package com.elsanor.mobifitnessdemo.utils

fun String?.takeIfNotBlank(): String? = takeIf { it.isNullOrBlank().not() }

fun String?.toFloatNumberOrZero(): Float = this?.toFloatNumberOrNull() ?: 0.0f

fun String?.toFloatNumberOrDefault(default: Float): Float = this?.toFloatNumberOrNull() ?: default

/**
 * Trims and accepts a comma separator, so " 3,5 " parses as 3.5f; unparseable text gives null.
 */
fun String?.toFloatNumberOrNull(): Float? = this?.trim()?.replace(",", ".")?.toFloatOrNull()

fun String.prepareForSearch(): String {
    return this.lowercase()
        // Replace ё with е
        .replace('ё', 'е')
}
