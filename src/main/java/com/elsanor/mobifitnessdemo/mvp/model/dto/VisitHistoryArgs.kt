/*
 * Data holder for customer id, service id and service title strings.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class VisitHistoryArgs(
    val customerId: String = "",
    val serviceId: String = "",
    val serviceTitle: String = ""
)
