package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * Server connection and session settings shared across requests; getBaseUrl is derived rather than
 * stored.
 */
interface ServerPrefs {
    var pushToken: String
    var host: String
    var clientLocale: String
    var city: String
    var franchiseCode: String
    var accessToken: String
    var externalId: String
    var pushTokenSentDateTimeMillis: Long
    var isApiTestingMode: Boolean

    fun getBaseUrl(): String

    fun isDefaultFranchiseCode(): Boolean

    fun logout()

    fun setTestAccessToken(value: String?)

    fun isTestAccessToken(): Boolean
}
