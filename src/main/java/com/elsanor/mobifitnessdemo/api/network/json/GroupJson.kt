/*
 * A titled group with an id and an optional sort position.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class GroupJson(
    val id: String? = null,
    val title: String? = null,
    val sortOrder: Int? = null
)
