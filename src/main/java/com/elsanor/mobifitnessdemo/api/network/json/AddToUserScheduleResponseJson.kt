/*
 * Wraps a single nullable Long subscriptionId that defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AddToUserScheduleResponseJson(
    val subscriptionId: Long? = null,
)
