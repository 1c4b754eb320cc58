package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * Server connection and session settings shared across requests; baseUrl is derived rather than
 * stored.
 */
interface ServerPrefs {
    var pushToken: String
    var host: String
    var clientLocale: String
    var city: String
    var franchiseCode: String
    var accessToken: String?
    var externalId: String
    var pushTokenSentDateTimeMillis: Long
    var isApiTestingMode: Boolean

    val baseUrl: String

    val isDefaultFranchiseCode: Boolean

    fun logout()

    var testAccessToken: String?

    val isTestAccessToken: Boolean
}
