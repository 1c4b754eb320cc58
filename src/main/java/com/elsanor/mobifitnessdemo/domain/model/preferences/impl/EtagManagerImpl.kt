/*
 * Stores one ETag string per request type in a private SharedPreferences file, using the request
 * type itself as the key; it is built by injection from a Context.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import javax.inject.Inject

class EtagManagerImpl @Inject constructor(context: Context) : EtagManager {

    private val preferences = context.getSharedPreferences("etag_preferences", Context.MODE_PRIVATE)

    /**
     * Null when no ETag is saved for this request type.
     */
    override fun getEtag(requestType: String): String? = preferences.getString(requestType, null)

    /**
     * An ETag that came without a request key has nothing to be found under later and is dropped.
     */
    override fun saveEtag(requestType: String?, value: String) {
        if (requestType != null) preferences.edit().putString(requestType, value).apply()
    }

    override fun removeEtag(requestType: String) = preferences.edit().remove(requestType).apply()

    /**
     * Drops every ETag, so no request type has one until a new one is saved.
     */
    override fun clear() = preferences.edit().clear().apply()
}
