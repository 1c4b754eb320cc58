package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A franchise in the aggregator's list; code is what the app sends as its client id.
 */
data class FranchiseShortJson(
    val id: Long? = null,
    val code: String? = null,
    val title: String? = null,
    val logo: String? = null,
    val tags: List<String?>? = null
)
