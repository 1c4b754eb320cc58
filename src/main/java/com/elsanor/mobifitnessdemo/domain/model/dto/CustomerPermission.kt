/*
 * One named permission flag, keyed by name in CustomerRelative.permissions.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class CustomerPermission(
    val name: String = "",
    val title: String = "",
    val value: Boolean = false
)
