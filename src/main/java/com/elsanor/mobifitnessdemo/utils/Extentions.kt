/*
 * Small helpers: a parameter id carried in a Bundle, copy-and-modify updates for read-only lists
 * and sets, and object storage in SharedPreferences backed by Gson.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.SharedPreferences
import android.os.Bundle
import com.google.gson.Gson

private const val PARAM_ID = "param_id"

/**
 * The id of the arguments that a screen stored for another screen (see putParamId).
 */
fun Bundle.getParamId(): String? = getString(PARAM_ID)

/**
 * Returns the same bundle, so it can be built inline.
 */
fun Bundle.putParamId(paramId: String?): Bundle = apply { putString(PARAM_ID, paramId) }

/**
 * A changed copy: the block edits a mutable copy and the list itself is left as it is.
 */
fun <T> List<T>.update(block: MutableList<T>.() -> Unit): List<T> = toMutableList().apply(block)

/**
 * Like List.update, this returns a changed copy, but the block receives the copy as a parameter
 * rather than as its receiver.
 */
fun <T> Set<T>.update(block: (MutableSet<T>) -> Unit): Set<T> = toMutableSet().also(block)

/**
 * Stores the object as JSON under the key; sync writes at once (commit) instead of in the
 * background (apply).
 */
fun SharedPreferences.putObject(gson: Gson, key: String, obj: Any?, sync: Boolean = false) {
    // A null obj is stored as the JSON text "null" rather than removed, and getObject then reads
    // it back as null.
    val editor = edit().putString(key, gson.toJson(obj))
    // commit blocks the calling thread until the write is done; apply returns at once.
    if (sync) editor.commit() else editor.apply()
}

/**
 * Null when nothing is stored under the key.
 */
fun <T> SharedPreferences.getObject(gson: Gson, key: String, clazz: Class<T>): T? =
    getString(key, null)?.let { gson.fromJson(it, clazz) }
