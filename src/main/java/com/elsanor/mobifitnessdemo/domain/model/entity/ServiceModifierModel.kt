/*
 * Describes one chosen service modifier and works out its total quantity and total price from the
 * chosen option and its multiplier.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.domain.model.dto.ServiceModifier
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ModifierIntentType
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType

data class ServiceModifierModel(
        val type: ServiceModifierType? = null,
        val intentType: ModifierIntentType? = null,
        val availableModifiers: List<ServiceModifier>? = null,
        val selectedModifier: ServiceModifier? = null,
        val serviceId: String? = null,
        val customerId: String? = null,
        val modifierQuantity: Int = 1
) {
    /**
     * Multiplies modifierQuantity by the selected modifier's count converted to Int; with no
     * selection or a null count the factor is 1, so quantity 2 and count 3 give 6.
     */
    fun getTotalQuantity(): Int = modifierQuantity * (selectedModifier?.count?.toInt() ?: 1)

    /**
     * Uses the selected price converted to Int, or 0 without a selection or price; for example, 2
     * × 150 gives 300.
     */
    fun getTotalPrice(): Number = modifierQuantity * (selectedModifier?.price?.toInt() ?: 0)
}
