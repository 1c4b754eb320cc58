/*
 * What getBarrierProperties emits: the device id and whether a barrier exists.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class BarrierGate(
    val deviceId: String = "",
    val isBarrierGate: Boolean = false
)
