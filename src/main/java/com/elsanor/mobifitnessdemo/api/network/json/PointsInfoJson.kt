/*
 * Holds points details with help text; credits defaults to zero, and the other fields default to
 * null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class PointsInfoJson(
    val type: String? = null,
    val code: String? = null,
    val credits: Number? = 0,
    val comment: String? = null,
    val help: String? = null
)
