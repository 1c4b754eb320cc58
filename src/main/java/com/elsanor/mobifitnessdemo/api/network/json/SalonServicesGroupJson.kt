/*
 * Groups salon services under a title, with a Number priority.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonServicesGroupJson(
    val id: String? = null,
    val title: String? = null,
    val priority: Number? = null,
    val services: List<SalonServiceJson>? = null
)
