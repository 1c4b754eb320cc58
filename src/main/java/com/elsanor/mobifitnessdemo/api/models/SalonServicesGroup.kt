/*
 * A titled group of salon services, with a priority value.
 */
package com.elsanor.mobifitnessdemo.api.models

data class SalonServicesGroup(
    val id: String,
    val title: String,
    val priority: Int,
    val services: List<SalonService>
)
