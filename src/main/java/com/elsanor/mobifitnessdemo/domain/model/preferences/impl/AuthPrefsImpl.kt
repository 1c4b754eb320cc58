/*
 * Persists the sign-in state in its own private SharedPreferences file. The objects go through the
 * inherited getObject and putObject helpers, which this class supplies with a Gson instance and
 * the preferences file. The selected type and both timestamps are stored as plain values. Reads
 * fall back to fresh empty objects or an empty string, so callers never get null.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import com.elsanor.mobifitnessdemo.domain.model.preferences.AuthPrefs

class AuthPrefsImpl(context: Context) : SimplePrefsImpl(), AuthPrefs {

    companion object {
        private const val STORAGE_NAME = "auth_preferences"
        private const val FIELD_TYPES = "types"
        private const val FIELD_TYPES_UPDATED_AT = "typesUpdatedAt"
        private const val FIELD_SELECTED_TYPE = "selectedType"
        private const val FIELD_SELECTED_UPDATED_AT = "selectedUpdatedAt"
        private const val FIELD_TELEGRAM_BOT = "telegramBot"
    }

    override val gsonConverter: Gson = Gson()

    override val sharedPreferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override val typesUpdatedAt: Long
        get() = sharedPreferences.getLong(FIELD_TYPES_UPDATED_AT, 0L)

    /**
     * When getObject gives null, a fresh AuthTypes() is returned, so callers cannot tell "never
     * stored" from a stored empty value.
     */
    override fun getTypes(): AuthTypes = getObject(FIELD_TYPES, AuthTypes::class.java) ?: AuthTypes()

    override fun setTypes(types: AuthTypes) {
        putObject(FIELD_TYPES, types)
        // Written only after putObject returns and taken from the wall clock, so a changed device
        // clock can move it backwards.
        sharedPreferences.edit().putLong(FIELD_TYPES_UPDATED_AT, System.currentTimeMillis()).apply()
    }

    override fun getSelectedType(): String = sharedPreferences.getString(FIELD_SELECTED_TYPE, null) ?: ""

    override fun setSelectedType(type: String) {
        // The type and its timestamp share one editor, so a single apply stores both together.
        sharedPreferences.edit()
            .putString(FIELD_SELECTED_TYPE, type)
            .putLong(FIELD_SELECTED_UPDATED_AT, System.currentTimeMillis())
            .apply()
    }

    override fun getSelectedUpdatedAt(): Long = sharedPreferences.getLong(FIELD_SELECTED_UPDATED_AT, 0L)

    override fun getTelegramBot(): AuthTypes.TelegramBot =
        getObject(FIELD_TELEGRAM_BOT, AuthTypes.TelegramBot::class.java) ?: AuthTypes.TelegramBot()

    override fun setTelegramBot(bot: AuthTypes.TelegramBot) = putObject(FIELD_TELEGRAM_BOT, bot)
}
