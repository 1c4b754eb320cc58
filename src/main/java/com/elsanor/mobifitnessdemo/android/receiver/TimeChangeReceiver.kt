/*
 * Receives a broadcast, gets NotificationLogic injected through Dagger, and has it manage all
 * notifications again.
 */
package com.elsanor.mobifitnessdemo.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Sets the notification alarms again when the clock or the time zone changes, since they are set
 * for a wall-clock time.
 */
class TimeChangeReceiver : BroadcastReceiver() {

    @Inject
    lateinit var notificationLogic: NotificationLogic

    override fun onReceive(context: Context, intent: Intent) {
        // Must run before the field is read: a lateinit field throws
        // UninitializedPropertyAccessException until injection sets it.
        AndroidInjection.inject(this, context)
        notificationLogic.manageAllNotifications()
    }
}
