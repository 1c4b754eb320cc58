/*
 * Stores and reads objects in SharedPreferences as Gson JSON, with subclasses supplying both the
 * Gson instance and the preferences store through abstract properties. It also gives subclasses
 * order-insensitive checks for whether a list or map differs from another.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.SharedPreferences
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.utils.getObject
import com.elsanor.mobifitnessdemo.utils.putObject

abstract class SimplePrefsImpl {

    abstract val gsonConverter: Gson

    abstract val sharedPreferences: SharedPreferences

    fun putObject(key: String, obj: Any) {
        sharedPreferences.putObject(gsonConverter, key, obj)
    }

    fun convertToString(obj: Any?): String {
        return gsonConverter.toJson(obj)
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        return sharedPreferences.getObject(gsonConverter, key, clazz)
    }

    /**
     * Treats the lists as equal-size sets: null or a size mismatch counts as different, and
     * duplicates are not counted, so [a, a, b] and [a, b, b] compare as the same.
     */
    fun <T> List<T>.containsDifferent(list2: List<T>?): Boolean {
        return list2 == null
                || list2.size != this.size
                || isNotEmpty() && find { !list2.contains(it) } != null
    }

    fun <T, V> Map<T, V>.containsDifferent(map2: Map<T, V>?): Boolean {
        return map2 == null
                || map2.size != this.size
                || isNotEmpty() && entries.find { map2[it.key] != it.value } != null
    }

}
