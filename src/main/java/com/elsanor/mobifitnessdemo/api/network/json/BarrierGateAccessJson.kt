/*
 * Barrier gate access answer with a nullable grant flag and a message.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class BarrierGateAccessJson(
    val grantAccess: Boolean? = null,
    val message: String? = null
)
