/*
 * A city entry of the cities list, with a nullable id and title.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class CityJson(
    val id: Long? = null,
    val title: String? = null
)
