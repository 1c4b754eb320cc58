/*
 * A fieldless enum, so the two origins differ only by name and ordinal.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity.enums

/**
 * Where a modifier purchase starts: from a bought service or from the shop.
 */
enum class ModifierIntentType {
    SERVICE,
    SHOPPING
}
