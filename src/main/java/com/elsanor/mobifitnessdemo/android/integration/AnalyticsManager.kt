/*
 * Sends named analytics events, with parameters given as a map or as name-value pairs, and has
 * variants for events meant to go once or once a day. AnalyticsService is the backend side that
 * receives the events.
 */
package com.elsanor.mobifitnessdemo.android.integration

import android.content.Context

interface AnalyticsManager {

    fun sendEvent(name: String, params: Map<String, String?>)

    fun sendEvent(name: String, vararg p: Pair<String, String>)

    fun logEventOnce(name: String, vararg params: Pair<String, String>)

    fun logEventOncePerDay(name: String, vararg params: Pair<String, String>)

    fun isEventEverSent(name: String): Boolean

    /**
     * One analytics backend; AnalyticsManagerImpl sets each up once and hands every event to all.
     */
    interface AnalyticsService {

        fun setup(context: Context)

        fun sendEvent(name: String, params: Map<String, String>)
    }
}
