/*
 * The nested types describe the composition entries, each of which may hold a service, money, both
 * or neither.
 */
package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A gift certificate found by its code; composition lists the services or money it gives.
 */
data class GiftCertificateJson(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val status: String? = null,
    val composition: List<CompositionJson>? = null,
    val finishedAt: String? = null,
    val refundAt: String? = null,
    val usedAt: String? = null,
    val canBeActivated: Boolean? = null
) {
    /**
     * Both fields are nullable, so a caller checks each one.
     */
    data class CompositionJson(
        val service: ServiceJson? = null,
        val money: MoneyJson? = null
    )

    /**
     * A service entry carries only its title and an Int length.
     */
    data class ServiceJson(
        val title: String? = null,
        val length: Int? = null
    )
}
