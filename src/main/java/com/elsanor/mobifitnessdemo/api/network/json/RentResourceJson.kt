/*
 * Holds a rentable resource's id, title and free flag, each nullable.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class RentResourceJson(
    val id: String? = null,
    val title: String? = null,
    val free: Boolean? = null
)
