/*
 * Carries a service modifier's fields, nesting ActiveServiceJson entries.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson

/**
 * No field has a default, so Kotlin callers must pass all eight fields, nulls included.
 */
data class ServiceModifierJson(
    val id: String?,
    val title: String?,
    val type: String?,
    val count: String?,
    val price: Number?,
    val validityType: String?,
    val selectionQuantity: Boolean?,
    val services: List<ActiveServiceJson>?
)
