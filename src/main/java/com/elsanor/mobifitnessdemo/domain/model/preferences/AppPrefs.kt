/*
 * Declares app-wide values as mutable properties the implementation persists, plus single-step
 * operations on stored state: handing out notification ids, counting unread notifications,
 * recording the app version and steering the rate-me dialog.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * App-wide settings: notification ids and counts, reminder settings, the rate-me dialog state.
 */
interface AppPrefs {
    var pointFitnessCard: String
    var unreadNotificationsCount: Int
    var ignorePostNotificationsPermissions: Boolean
    var notifyAboutTomorrowWorkout: Int
    var notifyBeforeWorkoutInterval: Int
    var notifyAboutWorkoutEnabled: Boolean
    var notifyAboutWorkoutTime: Long
    var screenHeight: Int

    fun getAndIncrementNotificationId(): Int

    fun updateAppVersion(countCode: Int): Boolean

    fun dismissRateMeDialogForever()

    fun updateRateMeDialogShowLater(x: Boolean)

    fun canShowRateMeDialog(): Boolean

    fun incrementUnreadNotificationsCount()
}
