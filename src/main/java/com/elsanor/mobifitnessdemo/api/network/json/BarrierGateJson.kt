/*
 * Device id paired with a nullable flag telling whether it is a barrier gate.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class BarrierGateJson(
    val deviceId: String? = null,
    val isBarrierGate: Boolean? = null
)
