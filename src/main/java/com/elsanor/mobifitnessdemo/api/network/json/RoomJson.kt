/*
 * Room details; every field is nullable, and sortOrder defaults to 0 rather than null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class RoomJson(
    val id: String? = null,
    val title: String? = null,
    val sortOrder: Int? = 0,
    val area: String? = null,
    val description: String? = null,
    val capacity: Int? = null,
    val pictures: List<String>? = null
)
