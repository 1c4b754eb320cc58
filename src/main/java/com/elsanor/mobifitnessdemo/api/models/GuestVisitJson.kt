/*
 * startDate stays a server string; the guest is nested as GuestJson with its own optional id and
 * name.
 */
package com.elsanor.mobifitnessdemo.api.models

/**
 * A visit of a guest brought by the customer; every field may be absent.
 */
data class GuestVisitJson(
    val id: String? = null,
    val guest: GuestJson? = null,
    val startDate: String? = null
) {
    data class GuestJson(
        val id: String? = null,
        val name: String? = null
    )
}
