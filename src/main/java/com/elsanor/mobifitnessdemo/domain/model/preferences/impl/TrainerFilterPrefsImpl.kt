/*
 * Keeps one TrainerFilter per club in a private SharedPreferences file, saving and loading it as
 * JSON through the base class helpers.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs

class TrainerFilterPrefsImpl(context: Context) : SimplePrefsImpl(), TrainerFilterPrefs {

    companion object {
        private const val STORAGE_NAME = "trainer_filter_preferences"


        /**
         * Club ids are appended to this prefix, so club "42" is stored under
         * pref_trainer_filter_v4_42, and filters saved under any other prefix are not read.
         */
        private const val FIELD_FILTER_PREFIX = "pref_trainer_filter_v4_"
    }

    private val gson = Gson()

    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override fun saveTrainerFilter(clubId: String, filter: TrainerFilter) {
        putObject(FIELD_FILTER_PREFIX + clubId, filter)
    }

    override fun getTrainerFilter(clubId: String): TrainerFilter {
        // Falls back to a fresh TrainerFilter whenever getObject returns null, so callers never
        // get null.
        return getObject(FIELD_FILTER_PREFIX + clubId, TrainerFilter::class.java) ?: TrainerFilter()
    }

    override val sharedPreferences: SharedPreferences
        get() = preferences

    override val gsonConverter: Gson
        get() = gson
}
