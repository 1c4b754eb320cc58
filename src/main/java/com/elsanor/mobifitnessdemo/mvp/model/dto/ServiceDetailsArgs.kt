/*
 * Identifies a customer's service and its type for the details screen.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class ServiceDetailsArgs(
    val customerId: String = "",
    val serviceId: String = "",
    val serviceType: String = ""
)
