package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.network.json.BarrierGateAccessJson
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGateAccess

/**
 * A missing grantAccess means the gate stays closed.
 */
internal fun openBarrierMapper(json: BarrierGateAccessJson) = BarrierGateAccess(
    grantAccess = json.grantAccess ?: false,
    message = json.message
)
