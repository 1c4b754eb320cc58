/*
 * Writes each event to the system log at info level under the tag Analytics, as the name followed
 * by the map, for example open_club {id=5}. setup has nothing to prepare.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context
import android.util.Log
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager

/**
 * The analytics of the platform the app runs on; here the events go to the system log.
 */
class PlatformAnalyticsService(context: Context) : AnalyticsManager.AnalyticsService {

    override fun setup(context: Context) = Unit

    override fun sendEvent(name: String, params: Map<String, String>) {
        Log.i(TAG, "$name $params")
    }

    companion object {
        private const val TAG = "Analytics"
    }
}
