/*
 * Holds one rental slot's time, length, rental id, price and title.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class RentSlotJson(
    val dateTime: String? = null,
    val length: Int? = null,
    val rentalId: String? = null,
    val price: Number? = null,
    val serviceTitle: String? = null
)
