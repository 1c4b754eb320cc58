package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.SharedPreferences

/**
 * Writes the value, or removes the key when it is null so the getter's default applies again.
 */
fun SharedPreferences.Editor.putIntNullable(key: String, value: Int?): SharedPreferences.Editor =
    if (value == null) remove(key) else putInt(key, value)

/**
 * Writes the value, or removes the key when it is null so the getter's default applies again.
 */
fun SharedPreferences.Editor.putBooleanNullable(key: String, value: Boolean?): SharedPreferences.Editor =
    if (value == null) remove(key) else putBoolean(key, value)
