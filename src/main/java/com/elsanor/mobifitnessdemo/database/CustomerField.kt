/*
 * Holds the two server flags of a form field; isEnabled and isRequired just return them.
 */
package com.elsanor.mobifitnessdemo.database

/**
 * Whether one customer form field is shown and whether it must be filled in.
 */
data class CustomerField(
    val enabled: Boolean = false,
    val required: Boolean = false
) {
    val isEnabled: Boolean
        get() = enabled
    val isRequired: Boolean
        get() = required
}
