/*
 * Status fields where totalCredits is nullable yet defaults to 0, unlike the strings, which
 * default to null.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class StatusJson(
    val id: String? = null,
    val title: String? = null,
    val totalCredits: Int? = 0,
)
