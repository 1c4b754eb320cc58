/*
 * Pairs a datetime string with a nullable numeric length.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SlotTimesJson(
    val datetime: String? = null,
    val length: Number? = null
)
