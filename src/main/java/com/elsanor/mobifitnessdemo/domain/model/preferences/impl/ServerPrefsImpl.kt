/*
 * Keeps server connection and session values in a private SharedPreferences file: host and
 * franchise code, locale and city, push token details, and the access token with a flag marking it
 * as a test one. Missing values read as an empty string, zero or false; the access token is the
 * exception and stays null. baseUrl is derived from the host on every read. logout removes only
 * the session keys and leaves host, franchise, locale, city and push token in place.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs

class ServerPrefsImpl(private val context: Context) : ServerPrefs {

    companion object {
        private const val STORAGE_NAME = "server_preferences"
        private const val FIELD_PUSH_TOKEN = "pushToken"
        private const val FIELD_HOST = "host"
        private const val FIELD_CLIENT_LOCALE = "clientLocale"
        private const val FIELD_CITY = "city"
        private const val FIELD_FRANCHISE_CODE = "franchiseCode"
        private const val FIELD_ACCESS_TOKEN = "accessToken"
        private const val FIELD_TEST_ACCESS_TOKEN = "isTestAccessToken"
        private const val FIELD_EXTERNAL_ID = "externalId"
        private const val FIELD_PUSH_TOKEN_SENT = "pushTokenSentDateTimeMillis"
        private const val FIELD_API_TESTING_MODE = "isApiTestingMode"

        /**
         * The franchise this build belongs to; a blank stored code falls back to it.
         */
        const val DEFAULT_FRANCHISE_CODE = "100000"

        /**
         * Hosts on this machine (or the emulator's alias for it) are spoken to over plain HTTP.
         */
        private val LOCAL_HOSTS = setOf("localhost", "127.0.0.1", "10.0.2.2")
    }

    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    /**
     * Empty until a token is stored. logout keeps the token and clears only the time it was sent.
     */
    override var pushToken: String
        get() = preferences.getString(FIELD_PUSH_TOKEN, null) ?: ""
        set(value) = preferences.edit().putString(FIELD_PUSH_TOKEN, value).apply()

    /**
     * host[:port] of the server; R.string.api_host until another host is chosen.
     */
    override var host: String
        get() = preferences.getString(FIELD_HOST, null) ?: context.getString(R.string.api_host)
        set(value) = preferences.edit().putString(FIELD_HOST, value).apply()

    override var clientLocale: String
        get() = preferences.getString(FIELD_CLIENT_LOCALE, null) ?: ""
        set(value) = preferences.edit().putString(FIELD_CLIENT_LOCALE, value).apply()

    override var city: String
        get() = preferences.getString(FIELD_CITY, null) ?: ""
        set(value) = preferences.edit().putString(FIELD_CITY, value).apply()

    /**
     * A missing, empty or whitespace-only code reads as DEFAULT_FRANCHISE_CODE; for example, a
     * stored "  " reads as "100000". Writing a blank code is accepted and reads back as the
     * default.
     */
    override var franchiseCode: String
        get() = preferences.getString(FIELD_FRANCHISE_CODE, null)?.ifBlank { null } ?: DEFAULT_FRANCHISE_CODE
        set(value) = preferences.edit().putString(FIELD_FRANCHISE_CODE, value).apply()

    /**
     * Any write, null included, also sets the test flag to false, so a token set here never counts
     * as a test one. Null removes the token.
     */
    override var accessToken: String?
        get() = preferences.getString(FIELD_ACCESS_TOKEN, null)
        set(value) = preferences.edit().putString(FIELD_ACCESS_TOKEN, value).putBoolean(FIELD_TEST_ACCESS_TOKEN, false).apply()

    override var externalId: String
        get() = preferences.getString(FIELD_EXTERNAL_ID, null) ?: ""
        set(value) = preferences.edit().putString(FIELD_EXTERNAL_ID, value).apply()

    override var pushTokenSentDateTimeMillis: Long
        get() = preferences.getLong(FIELD_PUSH_TOKEN_SENT, 0L)
        set(value) = preferences.edit().putLong(FIELD_PUSH_TOKEN_SENT, value).apply()

    override var isApiTestingMode: Boolean
        get() = preferences.getBoolean(FIELD_API_TESTING_MODE, false)
        set(value) = preferences.edit().putBoolean(FIELD_API_TESTING_MODE, value).apply()

    override val baseUrl: String
        get() = (if (host.substringBefore(':') in LOCAL_HOSTS) "http" else "https") + "://" + host

    /**
     * Compares the effective code, so a blank stored code also counts as the default.
     */
    override val isDefaultFranchiseCode: Boolean
        get() = franchiseCode == DEFAULT_FRANCHISE_CODE

    /**
     * Drops the session: the access token, the external id and the push token sending time.
     */
    override fun logout() {
        // One editor removes all four keys, so the test flag never outlives the token it marked.
        preferences.edit()
            .remove(FIELD_ACCESS_TOKEN)
            .remove(FIELD_TEST_ACCESS_TOKEN)
            .remove(FIELD_EXTERNAL_ID)
            .remove(FIELD_PUSH_TOKEN_SENT)
            .apply()
    }

    /**
     * A token set here replaces the access token and is marked as a test one; null drops it.
     */
    override var testAccessToken: String?
        get() = if (isTestAccessToken) accessToken else null
        set(value) = preferences.edit().putString(FIELD_ACCESS_TOKEN, value).putBoolean(FIELD_TEST_ACCESS_TOKEN, value != null).apply()

    /**
     * testAccessToken returns the token only while this is true, which it is only after a non-null
     * testAccessToken write.
     */
    override val isTestAccessToken: Boolean
        get() = preferences.getBoolean(FIELD_TEST_ACCESS_TOKEN, false)
}
