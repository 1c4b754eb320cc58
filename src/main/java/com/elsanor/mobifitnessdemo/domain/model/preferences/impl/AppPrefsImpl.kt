/*
 * Keeps app-wide counters, flags and workout-reminder settings in a private "app_preferences"
 * storage. Each property or method reads or writes one or two keys, and every write is committed
 * with apply(). Construction first moves legacy values out of the default shared preferences and
 * seeds reminder defaults, so accessors see migrated values from the start. The rate-me dialog
 * state is spread over three keys: the app version, "show later" and "dismiss forever".
 * updateAppVersion and canShowRateMeDialog combine these keys.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AppPrefsImpl(context: Context) : SimplePrefsImpl(), AppPrefs {

    companion object {
        private const val STORAGE_NAME = "app_preferences"
        private const val FIELD_NOTIFICATION_ID = "pref_last_notification_id"
        private const val FIELD_UNREAD_NOTIFICATION_COUNT = "pref_number_of_unread_server_notifications"
        private const val FIELD_POINT_FITNESS_CARD = "pref_crunch_card2_number"
        private const val FIELD_APP_VERSION = "appVersion"
        private const val FIELD_RATE_ME_SHOW_LATER = "dismissRateMeForever"
        private const val FIELD_RATE_ME_DISMISS_FOREVER = "rateMeDismissedForever"
        private const val FIELD_ASK_PERMISSION_FOR_NOTIFICATION = "ask_permission_for_notification"
        private const val FIELD_CONTENT_HEIGHT = "contentHeight"
        private const val FIELD_SALON_RECORDINGS_MODEL_TEMPLATE = "pref_salon_recordings_model_template"

        private const val FIELD_NOTIFY_ABOUT_WORKOUT_TIME = "pref_notification_same_day_time" //TIME
        private const val FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW = "pref_notification_same_day_or_yesterday" // INT
        private const val FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED = "pref_notification_on_same_day"//BOOLEAN
        private const val FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL = "pref_notification_before_workout"//INT

        /**
         * Sentinel returned by getInt when a key is missing. The init block uses it to tell an
         * unset int from a stored one.
         */
        private const val DEFAULT_INT_NOT_SET=-1
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override val gsonConverter: Gson = Gson()

    override val sharedPreferences: SharedPreferences
        get() = preferences

    // Moves legacy values from the default shared preferences into this storage
    init {
        val defaultPrefs=PreferenceManager.getDefaultSharedPreferences(context)
        // A single editor on the default storage collects every legacy removal. It is applied once
        // at the end of the block.
        val editor = defaultPrefs.edit()
        // A legacy key is copied only if it exists and is then removed, so later constructions
        // skip the copy.
        if (defaultPrefs.contains(FIELD_NOTIFICATION_ID)) {
            val newEditor = preferences.edit()
            newEditor.putInt(FIELD_NOTIFICATION_ID, defaultPrefs.getInt(FIELD_NOTIFICATION_ID, 0))
            newEditor.apply()
            editor.remove(FIELD_NOTIFICATION_ID)
        }
        if (defaultPrefs.contains(FIELD_UNREAD_NOTIFICATION_COUNT)) {
            val newEditor = preferences.edit()
            newEditor.putInt(FIELD_UNREAD_NOTIFICATION_COUNT, defaultPrefs.getInt(FIELD_UNREAD_NOTIFICATION_COUNT, 0))
            newEditor.apply()
            editor.remove(FIELD_UNREAD_NOTIFICATION_COUNT)
        }
        if (defaultPrefs.contains(FIELD_POINT_FITNESS_CARD)) {
            val newEditor = preferences.edit()
            newEditor.putString(FIELD_POINT_FITNESS_CARD, defaultPrefs.getString(FIELD_POINT_FITNESS_CARD, "PF"))
            newEditor.apply()
            editor.remove(FIELD_POINT_FITNESS_CARD)
        }
        // Seeds the interval from the legacy value, or 4 if there is none. Unlike the other copied
        // keys, the legacy interval is not removed from the default storage.
        if (preferences.getInt(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL, DEFAULT_INT_NOT_SET)==DEFAULT_INT_NOT_SET){
            preferences.edit().putInt(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL, defaultPrefs.getInt(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL,4)).apply()
        }
        // A missing value becomes the legacy value or 0, and the legacy key is removed.
        if (preferences.getInt(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW, DEFAULT_INT_NOT_SET)==DEFAULT_INT_NOT_SET){
            preferences.edit().putInt(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW, defaultPrefs.getInt(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW,0)).apply()
            editor.remove(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW)
        }
        // Booleans have no spare sentinel value, so presence is checked with contains(). The
        // default is true.
        if (!preferences.contains(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED)) {
            preferences.edit().putBoolean(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED, defaultPrefs.getBoolean(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED, true)).apply()
            editor.remove(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED)
        }
        if (!preferences.contains(FIELD_NOTIFY_ABOUT_WORKOUT_TIME)){
            // The fallback is today's UTC midnight plus 20 hours, which is 20:00 UTC on the
            // construction day in epoch millis. The legacy key is kept.
            preferences.edit().putLong(FIELD_NOTIFY_ABOUT_WORKOUT_TIME, defaultPrefs.getLong(FIELD_NOTIFY_ABOUT_WORKOUT_TIME,DateTime(DateTimeZone.UTC).withTimeAtStartOfDay().withHourOfDay(20).millis)).apply()
        }
        editor.apply()
    }

    /**
     * Returns the stored id and saves the id plus one. Starting from an empty storage, calls
     * return 0, 1, 2 and so on.
     */
    override fun getAndIncrementNotificationId(): Int {
        val id = preferences.getInt(FIELD_NOTIFICATION_ID, 0)
        val editor = preferences.edit()
        editor.putInt(FIELD_NOTIFICATION_ID, id + 1)
        editor.apply()
        return id
    }

    override var pointFitnessCard: String
        get() {
            // Falls back to "PF" when nothing is stored.
            return preferences.getString(FIELD_POINT_FITNESS_CARD, null) ?: "PF"
        }
        set(value) {
            val editor = preferences.edit()
            editor.putString(FIELD_POINT_FITNESS_CARD, value)
            editor.apply()
        }

    override var unreadNotificationsCount: Int
        get() {
            return preferences.getInt(FIELD_UNREAD_NOTIFICATION_COUNT, 0)
        }
        set(value) {
            val editor = preferences.edit()
            editor.putInt(FIELD_UNREAD_NOTIFICATION_COUNT, value)
            editor.apply()
        }

    override var ignorePostNotificationsPermissions: Boolean
        get() {
            return preferences.getBoolean(FIELD_ASK_PERMISSION_FOR_NOTIFICATION, false)
        }
        set(value) {
            val editor = preferences.edit()
            editor.putBoolean(FIELD_ASK_PERMISSION_FOR_NOTIFICATION, value)
            editor.apply()
        }

    override fun updateAppVersion(countCode: Int):Boolean {
        // The stored default of -1 means the first call always reports a change. For example, with
        // 10 stored, a call with 11 saves 11, resets "show later" to false and returns true.
        // "Dismiss forever" is never reset here.
        val needToClearRateDialogData=preferences.getInt(FIELD_APP_VERSION, -1)!=countCode
        if (needToClearRateDialogData) {
            val editor = preferences.edit()
            editor.putInt(FIELD_APP_VERSION, countCode)
            editor.putBoolean(FIELD_RATE_ME_SHOW_LATER,false)
            editor.apply()
        }
        return needToClearRateDialogData
    }

    override fun dismissRateMeDialogForever() {
        val editor = preferences.edit()
        editor.putBoolean(FIELD_RATE_ME_DISMISS_FOREVER, true)
        editor.apply()
    }

    override fun updateRateMeDialogShowLater(x: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(FIELD_RATE_ME_SHOW_LATER, x)
        editor.apply()
    }


    override fun canShowRateMeDialog():Boolean{
        // The dialog may be shown only when neither "show later" nor "dismiss forever" is set.
        return !preferences.getBoolean(FIELD_RATE_ME_SHOW_LATER, false) && !preferences.getBoolean(FIELD_RATE_ME_DISMISS_FOREVER, false)
    }

    override fun incrementUnreadNotificationsCount() {
        // This is a read-modify-write through the property getter and setter, so it goes through
        // two separate preference accesses.
        unreadNotificationsCount++
    }

    override var notifyAboutTomorrowWorkout: Int
        get() {
            return preferences.getInt(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW, 0)
        }
        set(value) {
            val editor = preferences.edit()
            editor.putInt(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW, value)
            editor.apply()
        }


    override var notifyBeforeWorkoutInterval: Int
        get() {
            // The default of 4 matches the value the init block seeds.
            return preferences.getInt(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL, 4)
        }
        set(value) {
            val editor = preferences.edit()
            editor.putInt(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL, value)
            editor.apply()
        }

    override var notifyAboutWorkoutEnabled: Boolean
        get() {
            return preferences.getBoolean(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED, true)
        }
        set(value) {
            val editor = preferences.edit()
            editor.putBoolean(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED, value)
            editor.apply()
        }


    override var notifyAboutWorkoutTime: Long
        get() {
            // A default of 0 applies only when the key is missing, because the init block always
            // stores a time.
            return preferences.getLong(FIELD_NOTIFY_ABOUT_WORKOUT_TIME,  0)
        }
        set(value) {
            val editor = preferences.edit()
            editor.putLong(FIELD_NOTIFY_ABOUT_WORKOUT_TIME, value)
            editor.apply()
        }

    override var screenHeight: Int
        get() {
            // Backed by the "contentHeight" key, and 0 when unset.
            return preferences.getInt(FIELD_CONTENT_HEIGHT, 0)
        }
        set(value) {
            val editor = preferences.edit()
            editor.putInt(FIELD_CONTENT_HEIGHT, value)
            editor.apply()
        }
}
