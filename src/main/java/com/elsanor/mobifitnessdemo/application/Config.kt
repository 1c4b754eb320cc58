/*
 * Gathers app-wide settings: compile-time constants, build flags, and feature switches read from
 * boolean resources through the application context. The resource-backed getters and functions
 * query resources on every call rather than caching, so they need the application instance to be
 * reachable whenever they are used. The locale and SDK checks depend only on their argument or on
 * the running device.
 */
package com.elsanor.mobifitnessdemo.application

import android.content.Context
import android.os.Build
import com.elsanor.mobifitnessdemo.BuildConfig
import com.elsanor.mobifitnessdemo.R
import java.util.Locale

@Suppress("SameParameterValue")
object Config {

    /**
     * Resolved anew on each access from the application instance, so every resource-backed member
     * depends on that instance being available at call time.
     */
    private val context: Context
        get() = MobiFitnessApplication.getInstance()

    // It's a const, but Lint can't understand it, and won't inline it
    val DEBUG = BuildConfig.DEBUG


    const val PLATFORM_URL = "http://platform.example"

    const val LOGS_ENABLED = BuildConfig.DEBUG

    /**
     * Integer ids for kinds of jobs; keep the three values distinct so one job kind is never
     * mistaken for another.
     */
    const val JOB_SCHEDULE = 1
    const val JOB_FCM_TOKEN = 2
    const val JOB_POINTS = 3

    /**
     * Fills the user_agent_form resource with three fixed strings in this order, so that format
     * must take exactly three string placeholders in the same order.
     */
    val userAgent
        get() = String.format(
            context.getString(R.string.user_agent_form),
            "4.21.1",
            "com.elsanor.democlub100000",
            "4.21.1.25.20250328-1209.e3ae586f"
        )

    /**
     * Passes five format arguments to getString, and the third one is the Int 25, so the matching
     * placeholder in user_agent_form_for_panel must accept a number.
     */
    val userAgentForTestPanel
        get() = context.getString(
            R.string.user_agent_form_for_panel,
            "democlub100000Google",
            "4.21.1",
            25,
            "release",
            "4.21.1.25.20250328-1209.e3ae586f"
        )

    val isCardSuspensionEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.isCardSuspensionEnabled)

    fun hasLargeNotificationIcon(): Boolean =
        context.resources.getBoolean(R.bool.has_large_notification_icon)

    fun updateUserScheduleFrequently(): Boolean =
        context.resources.getBoolean(R.bool.update_user_schedule_frequently)

    /*
     * Notification channel's id for the app.
    */
    const val NOTIFICATION_CHANNEL_GENERAL_ID = "general_channel"

    const val TRAINER_NEWS_IMAGE_PROPORTION = 0.75f

    fun hasHomeScreenLoyaltyIntro(): Boolean =
        context.resources.getBoolean(R.bool.isMainScreenLoyaltyIntroNeeded)

    fun showLogoOnSplash(): Boolean =
        context.resources.getBoolean(R.bool.isSplashLogoShown)

    val isSecurityEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.isSecuritySettingsInProfileEnabled)

    val isAddFavouritesEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.isAddFavouritesEnabled)

    val isProfileEditEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.isProfileEditEnabled)

    /*
     * Default size of list items loaded from backend side
     */
    const val DEFAULT_PAGE_SIZE = 20

    /**
     * Builds a language-country tag by hand: Locale("es", "ES") gives "es-ES" and matches, while
     * Locale("es") gives "es-" and does not.
     */
    fun isSpanishLocale(locale: Locale = Locale.getDefault()): Boolean {
        val REQUIRED_LOCALES = setOf(
            "es-ES" // Spanish (Spain)
        )
        return (locale.language + "-" + locale.country) in REQUIRED_LOCALES
    }

    fun isLatvianLocale(locale: Locale = Locale.getDefault()): Boolean {
        val REQUIRED_LOCALES = setOf(
            "lv-LV" // Latvian (Latvia)
        )
        return (locale.language + "-" + locale.country) in REQUIRED_LOCALES
    }

    /**
     * Always returns false, whatever device the app runs on.
     */
    val isHuaweiDevice: Boolean
        get() = false

    /*
     * Map's initial zoom level for the scheme and satellite representation
     */
    const val MAP_DEFAULT_ZOOM_LEVEL = 15f


    @JvmStatic
    fun hasLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    fun hasM(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun hasT(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

}
