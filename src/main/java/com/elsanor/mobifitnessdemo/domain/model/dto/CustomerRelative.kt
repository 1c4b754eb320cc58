/*
 * A relative's profile with the flags for what they may do.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * A relative linked to the account; permissions are keyed by name.
 */
data class CustomerRelative(
    val id: String = "",
    val clubId: String = "",
    val photo: String = "",
    val fullName: String = "",
    val firstName: String = "",
    val middleName: String = "",
    val lastName: String = "",
    val relationship: String = "",
    val debt: Number = 0,
    val permissions: Map<String, CustomerPermission> = emptyMap()
) {
    /**
     * A non-blank fullName wins. Otherwise the parts are joined in locale order: a blank fullName
     * with first name F and last name L gives "F L", or "L F" in Russian.
     */
    fun getLocalisedFullName() = fullName.ifBlank { localisedFullName(firstName, middleName, lastName) }
}
