/*
 * Holds one points history entry; id and credits default to zero rather than null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class PointsHistoryJson(
    val id: Long? = 0,
    val datetime:String? = null,
    val direction: String? = null,
    val credits: Number? = 0,
    val comment:String? = null
)
