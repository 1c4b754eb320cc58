package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType

/**
 * A purchasable addition to a service (freeze days, guest passes).
 */
data class ServiceModifier(
    val id: String,
    val type: ServiceModifierType,
    val title: String,
    val count: Int,
    val price: Number,
    val validityType: String?,
    val selectionQuantity: Boolean,
    val services: List<ActiveService>
)
