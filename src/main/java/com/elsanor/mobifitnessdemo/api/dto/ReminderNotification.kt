/*
 * Holds a reminder's prepared title, lines, summary and tap intent, and turns them into an
 * auto-cancelling notification with sound. One line, or none, is shown in big-text style. Several
 * lines switch to inbox style, one row each, with the summary as the collapsed text. getDate
 * returns the show time in milliseconds.
 */
package com.elsanor.mobifitnessdemo.api.dto

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.utils.Utils

data class ReminderNotification(val id: String,
                                val title: String,
                                val text: List<String>,
                                val showMillis: Long,
                                val summaryText: String? = null,
                                val intent: PendingIntent?) : BaseNotification {



    override fun getNotification(context: Context, spellingResHelper: SpellingResHelper): Notification {

        val builder = Utils.createNotificationWithIcons(context)
                .setContentTitle(title)
                .setContentText(text.firstOrNull() ?: "")
                .setContentIntent(intent)
                .setSound(Utils.getNotificationSoundUri())
                .setAutoCancel(true)

        val bigStyle = NotificationCompat.BigTextStyle(builder)
                .setBigContentTitle(title)
                .bigText(text.joinToString("\n"))

        if (text.size > 1) {
            val inboxStyle = NotificationCompat.InboxStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(summaryText)

            text.forEach { inboxStyle.addLine(it) }

            builder
                    .setContentText(summaryText ?: text[0])
                    .setStyle(inboxStyle)
        } else {
            builder.setStyle(bigStyle)
        }

        return builder.build()
    }

    override fun getDate(): Long {
        return showMillis
    }
}
