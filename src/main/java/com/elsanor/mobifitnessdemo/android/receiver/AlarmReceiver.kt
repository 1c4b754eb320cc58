/*
 * Turns the two workout alarms into NotificationLogic calls. The companion builds the
 * PendingIntents that the alarms fire. Both target this receiver with the same request code and
 * differ only by action, which is enough for the system to tell them apart. onReceive reads the
 * action and calls the matching logic.
 */
package com.elsanor.mobifitnessdemo.android.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.utils.LogHelper
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Takes the two alarms of the workout notifications: the daily one, which shows the day's
 * workouts, and the exact one, which shows the reminders due before a workout.
 */
class AlarmReceiver : BroadcastReceiver() {

    @Inject
    lateinit var notificationLogic: NotificationLogic

    override fun onReceive(context: Context, intent: Intent) {
        // Injection comes first, because notificationLogic is set only here. An intent with any
        // other action does nothing.
        AndroidInjection.inject(this, context)
        when (intent.action) {
            ACTION_DAY -> notificationLogic.manageSameDayNotifications()
            ACTION_EXACT -> notificationLogic.manageReminderNotifications()
        }
    }

    companion object {
        private const val TAG = "AlarmReceiver"
        private const val ACTION_DAY = "com.elsanor.mobifitnessdemo.action.DAY_NOTIFICATIONS"
        private const val ACTION_EXACT = "com.elsanor.mobifitnessdemo.action.REMINDER_NOTIFICATIONS"

        fun getDayIntent(context: Context): PendingIntent = getIntent(context, ACTION_DAY)

        fun getExactIntent(context: Context): PendingIntent = getIntent(context, ACTION_EXACT)

        /**
         * Setting an exact alarm throws SecurityException when its permission is missing; the
         * alarm is then skipped and only logged.
         */
        fun scheduleExactAlarm(context: Context, timeMillis: Long, pendingIntent: PendingIntent) {
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            try {
                // RTC_WAKEUP reads timeMillis as wall clock time and wakes the device when the
                // alarm is due.
                manager.setExact(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
            } catch (se: SecurityException) {
                LogHelper.e(TAG, "Failed to schedule exact alarm due to missing permission: $se")
            }
        }

        fun cancelExactAlarm(context: Context) {
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // getExactIntent builds an equal PendingIntent, and cancel matches on equality, so
            // this removes the alarm that scheduleExactAlarm set with it.
            manager.cancel(getExactIntent(context))
        }

        /**
         * FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes its extras.
         * FLAG_IMMUTABLE keeps senders from filling in the intent.
         */
        private fun getIntent(context: Context, action: String): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, AlarmReceiver::class.java).setAction(action),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }
}
