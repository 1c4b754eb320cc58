/*
 * Carries the service to freeze, its allowed and minimum freeze values, and a result key.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class ServiceFreezingFormArgs(
    val customerId: String = "",
    val serviceId: String = "",
    val serviceName: String = "",
    val freezeAllowed: Int = 0,
    val freezeMinimum: Int = 0,
    val resultKey: String = ""
)
