/*
 * Turns incoming push data maps into system notifications and later resolves a tapped notification
 * into an activity back stack. handleNotification needs a non-empty type and message, bumps the
 * unread count, packs all data into a push URI, and shows a notification whose tap opens the
 * splash screen with that URI. getTaskStackBuilder reads that URI back, taking its last path
 * segment as the type and its query parameters as arguments. Token requests are handed straight to
 * the injected provider.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.common.getDesignMyScheduleIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignNewsDetailsIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignNotificationListIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignPointsIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignScheduleDetailsIntent
import com.elsanor.mobifitnessdemo.utils.Utils
import javax.inject.Inject

class PushNotificationManagerImpl @Inject constructor(
    private val context: Context,
    private val appPrefs: AppPrefs,
    private val tokenProvider: PushNotificationManager.TokenProvider
) : PushNotificationManager {

    companion object {
        const val TAG = "PushNotification"
    }

    override fun handleNotification(data: Map<String, String>) {
        logData(data)
        val type = data["type"]
        val message = data["message"]
        if (type.isNullOrEmpty() || message.isNullOrEmpty()) {
            return
        }
        // Counted once the type and message checks pass, before any intent or notification is
        // built.
        appPrefs.incrementUnreadNotificationsCount()
        val intent =
            getIntent(type, data) ?: return
        showNotification(message, intent)
    }

    private fun showNotification(message: String, intent: PendingIntent) {
        val builder = Utils.createNotificationWithIcons(context)
            .setContentText(message)
            .setContentIntent(intent)
            .setSound(Utils.getNotificationSoundUri())
            .setAutoCancel(true)
        // BigTextStyle lets a long message expand beyond the single collapsed line of content
        // text.
        builder.setStyle(NotificationCompat.BigTextStyle(builder).bigText(message))
        val notificationMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each call takes a fresh id from AppPrefs, so a new push adds a notification instead of
        // replacing an earlier one.
        notificationMgr.notify(appPrefs.getAndIncrementNotificationId(), builder.build())
    }

    private fun getIntent(type: String, data: Map<String, String>): PendingIntent? {
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("mobifitness")
        uriBuilder.path("push")
        // Example: type=schedule with scheduleItemId=7 gives path push/schedule with type, message
        // and scheduleItemId as query parameters, since every data entry is copied.
        uriBuilder.appendPath(type)
        data.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }
        // A fresh request code per call keeps each notification's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification's intent.
        return PendingIntent.getActivity(
            context,
            appPrefs.getAndIncrementNotificationId(),
            SplashActivity.createPushIntent(context, uriBuilder.build()),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun obtainAccessToken(listener: (PushNotificationManager.Result) -> Unit) {
        tokenProvider.getAccessToken(listener)
    }

    override fun getTaskStackBuilder(
        context: Context,
        defaultClubId: Long,
        pushUri: Uri
    ): TaskStackBuilder {
        // The type is the last segment appended by getIntent; a URI with no path becomes the empty
        // string and falls to the else branch.
        val type = pushUri.lastPathSegment ?: ""
        return when (type) {
            "schedule" -> {
                val scheduleItemId = pushUri.getQueryParameter("scheduleItemId") ?: ""
                var clubId = pushUri.getQueryParameter("clubId")
                // A missing or non-numeric clubId is replaced: clubId=12 stays 12, while
                // clubId=x12 or none becomes defaultClubId.
                if (clubId.isNullOrEmpty() || !TextUtils.isDigitsOnly(clubId)) {
                    clubId = defaultClubId.toString()
                }
                // The schedule screen sits beneath the details screen, so Back from the details
                // returns to the schedule.
                TaskStackBuilder.create(context)
                    .addNextIntent(getDesignMyScheduleIntent(context))
                    .addNextIntent(
                        getDesignScheduleDetailsIntent(
                            context,
                            scheduleItemId,
                            clubId
                        )
                    )
            }
            "news" -> {
                // Without a newsId only the news list is opened, with no details screen on top.
                val newsId = pushUri.getQueryParameter("newsId")
                    ?: return TaskStackBuilder.create(context)
                        .addNextIntent(NewsActivity.createIntent(context))
                TaskStackBuilder.create(context)
                    .addNextIntent(NewsActivity.createIntent(context))
                    .addNextIntent(getDesignNewsDetailsIntent(context, newsId))
            }
            "loyalty" -> TaskStackBuilder.create(context)
                .addNextIntent(getDesignPointsIntent(context))
            "message" -> TaskStackBuilder.create(context)
                .addNextIntent(getDesignNotificationListIntent(context))

            else -> TaskStackBuilder.create(context)
                .addNextIntent(getDesignNotificationListIntent(context))
        }
    }

    private fun logData(data: Map<String, String>) {
    }
}
