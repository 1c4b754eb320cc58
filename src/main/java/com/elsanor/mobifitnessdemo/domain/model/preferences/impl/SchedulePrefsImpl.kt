/*
 * Holds schedule state in a private file named schedule_preferences; its only operation wipes that
 * whole file through apply.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs

class SchedulePrefsImpl(context: Context) : SchedulePrefs {

    private val preferences = context.getSharedPreferences("schedule_preferences", Context.MODE_PRIVATE)

    override fun clear() = preferences.edit().clear().apply()
}
