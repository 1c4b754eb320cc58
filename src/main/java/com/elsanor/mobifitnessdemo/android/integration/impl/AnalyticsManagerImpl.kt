/*
 * Fans each analytics event out to every injected analytics service and records sent event names
 * in a private SharedPreferences store. The constructor sets up each service with the context. The
 * once and once-per-day variants check that store, send through the shared sendEvent path, and
 * only then write the name.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import org.joda.time.DateTime

class AnalyticsManagerImpl(
    context: Context,
    private val analyticsList: List<AnalyticsManager.AnalyticsService>
) : AnalyticsManager {

    val prefs: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    init {
        analyticsList.forEach {
            it.setup(context)
        }
    }

    override fun sendEvent(name: String, params: Map<String, String?>) {
        // Null-valued params are dropped rather than sent; for example {a=1, b=null} reaches every
        // service as {a=1}.
        val newParams = params
            .filter { entry -> entry.value != null }
            .mapValues { requireNotNull(it.value) }
        analyticsList.forEach {
            it.sendEvent(name, newParams)
        }
    }

    override fun sendEvent(name: String, vararg p: Pair<String, String>) =
        sendEvent(name, p.toMap())

    override fun logEventOnce(name: String, vararg params: Pair<String, String>) {
        if (isEventEverSent(name)) return
        sendEvent(name, *params)
        prefs.edit {
            putBoolean(name, true)
        }
    }

    override fun logEventOncePerDay(name: String, vararg params: Pair<String, String>) {
        // Only the day of year is stored; if the last send was day 41 and today is 42, the event
        // goes out and 42 is written, while -1 means never sent.
        val day = DateTime.now().dayOfYear().get()
        val lastDay = prefs.getInt(name, -1)
        if (day == lastDay) return
        sendEvent(name, *params)
        prefs.edit {
            putInt(name, day)
        }
    }

    override fun isEventEverSent(name: String): Boolean {
        // Any stored value counts, so a name logged through logEventOncePerDay also reports as
        // ever sent.
        return prefs.contains(name)
    }

    companion object {
        const val STORAGE_NAME = "analytics_prefs"
    }
}
