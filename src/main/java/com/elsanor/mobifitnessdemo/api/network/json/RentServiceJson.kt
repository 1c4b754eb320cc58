/*
 * Describes a rental group listing nested Service entries; every field, including the list, may be
 * null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class RentServiceJson(
    val id: String? = null,
    val title: String? = null,
    val services: List<Service>? = null
) {
    data class Service(
        val id: String? = null,
        val title: String? = null,
        val resourcesCount: Int? = null,
        val seanceLength: Int? = null
    )
}
