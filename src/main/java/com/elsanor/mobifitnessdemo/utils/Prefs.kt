/*
 * Process-wide access to the default SharedPreferences, with keys passed as string resource ids
 * and resolved to their text through the stored context. init must run before any other call:
 * context is lateinit and every method reads it, so earlier use throws
 * UninitializedPropertyAccessException. Objects are converted by the single Gson instance through
 * the SharedPreferences putObject and getObject extensions.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.TrainerFilterPrefsImpl

/**
 * Values in the app's default SharedPreferences, keyed by string resources.
 */
object Prefs {

    private lateinit var context: Context

    private val gson = Gson()

    /**
     * The preferences are looked up on each access instead of being stored in a field.
     */
    private val preferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun init(context: Context) {
        // Keeping the application context rather than the caller's means this object cannot keep
        // an activity alive.
        this.context = context.applicationContext
    }

    fun getString(@StringRes key: Int): String? = preferences.getString(context.getString(key), null)

    fun putString(@StringRes key: Int, value: String?) =
        preferences.edit().putString(context.getString(key), value).apply()

    /**
     * Returns 0 when the key has never been written.
     */
    fun getLong(@StringRes key: Int): Long = preferences.getLong(context.getString(key), 0L)

    fun putLong(@StringRes key: Int, value: Long) = preferences.edit().putLong(context.getString(key), value).apply()

    /**
     * The caller supplies the default, so a missing key is told apart only by choosing a default
     * the stored value never takes.
     */
    fun getInt(@StringRes key: Int, defaultValue: Int): Int = preferences.getInt(context.getString(key), defaultValue)

    fun putInt(@StringRes key: Int, value: Int) = preferences.edit().putInt(context.getString(key), value).apply()

    fun <T> getObject(@StringRes key: Int, clazz: Class<T>): T? = preferences.getObject(gson, context.getString(key), clazz)

    /**
     * Written with apply, the putObject default, so the write finishes in the background.
     */
    fun putObject(@StringRes key: Int, obj: Any) = preferences.putObject(gson, context.getString(key), obj)

    /**
     * The trainer filter saved for the club by the trainer filter screen.
     */
    fun getTrainerFilter(clubId: Long): TrainerFilter? = TrainerFilterPrefsImpl(context).getTrainerFilter(clubId.toString())
}
