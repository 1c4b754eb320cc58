/*
 * What openBarrier emits: whether entry was granted, plus an optional message.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class BarrierGateAccess(
    val grantAccess: Boolean = false,
    val message: String? = null
)
