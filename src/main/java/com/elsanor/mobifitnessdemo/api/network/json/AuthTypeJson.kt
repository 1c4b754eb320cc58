/*
 * One nullable auth type option with title, sort order and code length.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AuthTypeJson(
    val type: String? = null,
    val title: String? = null,
    val sortOrder: Int? = null,
    val codeLength: Int? = null
)
