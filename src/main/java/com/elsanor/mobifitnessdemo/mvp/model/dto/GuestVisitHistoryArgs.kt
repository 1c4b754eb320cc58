/*
 * Holds a customer id, a service id and a service title, each defaulting to empty.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class GuestVisitHistoryArgs(
    val customerId: String = "",
    val serviceId: String = "",
    val serviceTitle: String = ""
)
