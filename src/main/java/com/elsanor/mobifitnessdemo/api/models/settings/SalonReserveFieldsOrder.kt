package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * The order of the fields on the salon reservation screen, as the franchise sends it.
 */
data class SalonReserveFieldsOrder(
    val items: List<String> = emptyList()
)
