/*
 * Maps the server's modifier codes to constants; fromString matches exactly and returns null for
 * null or for an unknown code such as "Freeze".
 */
package com.elsanor.mobifitnessdemo.domain.model.entity.enums

/**
 * Kind of a service modifier; [id] is the server's code.
 */
enum class ServiceModifierType(val id: String) {
    FREEZE("freeze"),
    GUEST_PASS("guest_pass");

    companion object {
        fun fromString(value: String?): ServiceModifierType? = values().find { it.id == value }
    }
}
