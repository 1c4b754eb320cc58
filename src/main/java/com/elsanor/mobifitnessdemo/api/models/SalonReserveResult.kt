/*
 * temporarily is private and read only through the isTemporarily getter; sum is a Float.
 */
package com.elsanor.mobifitnessdemo.api.models

/**
 * Outcome of a salon reservation: a temporary one waits for payment of sum.
 */
data class SalonReserveResult(
    val status: String,
    val bookingId: String,
    private val temporarily: Boolean,
    val sum: Float
) {
    val isTemporarily: Boolean get() = temporarily
}
