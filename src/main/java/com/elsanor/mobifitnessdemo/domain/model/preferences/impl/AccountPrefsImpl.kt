/*
 * Keeps account settings and body info as Gson-serialized objects in private SharedPreferences.
 * Settings for a blank customer id go to the default "account_preferences" storage and are also
 * cached in memory. Settings for any other id go to their own storage, whose name is the base name
 * with "-" and the id appended. Body info always lives in the default storage and is never split
 * by customer.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.utils.getObject
import com.elsanor.mobifitnessdemo.utils.putObject

class AccountPrefsImpl(val context: Context) : SimplePrefsImpl(), AccountPrefs {

    private val defaultPrefs: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val STORAGE_NAME = "account_preferences"
        private const val PREF_SETTINGS = "settings"
        private const val PREF_BODY_INFO = "body_info"

    }

    override val gsonConverter: Gson = Gson()

    override val sharedPreferences: SharedPreferences
        get() = defaultPrefs

    /**
     * Seeded with "" so the default storage is reused for the empty id. Any other id, including a
     * blank but non-empty one such as " ", gets a storage created on first use.
     */
    private val prefsMap =
        mutableMapOf<String, SharedPreferences>("" to defaultPrefs)

    /**
     * Read once at construction. It is declared after defaultPrefs and gsonConverter, so both are
     * already initialized when this initializer runs.
     */
    private var settings: AccountSettings = getObject(PREF_SETTINGS, AccountSettings::class.java)
        ?: AccountSettings.newInstance()

    override fun getBodyInfo(): BodyInfoModel {
        return getObject(PREF_BODY_INFO, BodyInfoModel::class.java)
            ?: BodyInfoModel()
    }

    override fun migrateBodyInfo(
        age: Int?,
        height: Int?,
        currentWeight: Float?,
        desiredWeight: Float?,
        weightHistory: Map<Long, Weight>?
    ) {
        // Runs only if at least one legacy value is given. A non-null argument replaces the stored
        // field and a null one keeps it. The three flags and the date always come from the default
        // shared preferences, falling back to false, false and 0.
        if (age!=null || height!=null || currentWeight!=null || desiredWeight!=null || weightHistory!=null){
            val defaultPrefs= PreferenceManager.getDefaultSharedPreferences(context)
            val savedTryingToSlimDown = defaultPrefs.getBoolean("pref_trying_to_slim_down", false)
            val savedDesiredWeightReached = defaultPrefs.getBoolean("pref_desired_weight_reached", false)
            val savedDesiredWeightSetDate = defaultPrefs.getLong("pref_desired_weight_set_date", 0L)
            val bodyInfo=getBodyInfo()
            updateBodyInfo(bodyInfo.copy(
                    age ?: bodyInfo.age,
                    height ?: bodyInfo.height,
                    desiredWeight?:bodyInfo.desiredWeight,
                    savedDesiredWeightSetDate,savedDesiredWeightReached, savedTryingToSlimDown,weightHistory
                ?: bodyInfo.weightHistory
            ))
        }
    }

    override fun updateBodyInfo(dto: BodyInfoModel) {
        putObject(PREF_BODY_INFO, dto)
    }

    override fun isLoggedIn(): Boolean {
        return settings.isLoggedIn()
    }

    @SuppressLint("ApplySharedPref")
    override fun clear() {
        // Writes a fresh AccountSettings instance through the interface's default customer id.
        // Body info is not touched.
        updateAccountSettings(AccountSettings.newInstance())
    }

    override fun updateAccountSettings(
        settings: AccountSettings,
        customerId: String
    ) {
        // Only a blank id refreshes the in-memory cache. The storage write happens for every id.
        if (customerId.isBlank()) {
            this.settings = settings
        }
        getPrefs(customerId).putObject(gsonConverter, PREF_SETTINGS, settings, true)
    }

    override fun getSettings(customerId: String): AccountSettings {
        // For a blank id this returns the cached copy without rereading storage. Other ids are
        // read from their storage each call, and a new instance is returned when nothing is
        // stored.
        return if (customerId.isBlank()) {
            this.settings
        } else {
            getPrefs(customerId).getObject(gsonConverter, PREF_SETTINGS, AccountSettings::class.java) ?: AccountSettings.newInstance()
        }
    }

    private fun getPrefs(customerId: String = ""): SharedPreferences {
        return prefsMap.getOrElse(customerId) {
            // For example, customer id "42" maps to the storage "account_preferences-42".
            val prefs = context.getSharedPreferences("$STORAGE_NAME-$customerId", Context.MODE_PRIVATE)
            prefsMap[customerId] = prefs
            prefs
        }
    }
}
