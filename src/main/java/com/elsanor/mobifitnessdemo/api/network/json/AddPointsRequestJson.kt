/*
 * Carries one nullable objectId that has no default, so it must be passed.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AddPointsRequestJson(
    val objectId: String?,
)
