/*
 * Pairs a date string with a nullable availability flag.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SlotDateJson(
    val date: String? = null,
    val available: Boolean? = null
)
