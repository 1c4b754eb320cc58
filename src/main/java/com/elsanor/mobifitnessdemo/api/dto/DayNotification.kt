/*
 * Builds one notification that lists a day's classes, today's or tomorrow's, one line per item as
 * short time plus name. getNotification picks the title, makes a plural count summary only when
 * there are several items, and hands everything to createNotification, which uses inbox style for
 * several lines and big-text style for one or none. The notification cancels itself on tap and
 * opens the schedule screen through a back stack built by TaskStackBuilder.
 */
package com.elsanor.mobifitnessdemo.api.dto

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.common.getDesignMyScheduleIntent
import com.elsanor.mobifitnessdemo.utils.Utils

import org.joda.time.format.DateTimeFormat

class DayNotification(private val today: Boolean,
                      private val showMillis: Long,
                      private val items: List<DayItem>) : BaseNotification {

    @SuppressLint("PrivateResource")
    override fun getNotification(context: Context, spellingResHelper: SpellingResHelper): Notification {

        // The today flag only picks the title resource; it does not filter the items.
        val titleId = if (today) R.string.notification_today_classes_title
                      else R.string.notification_tomorrow_classes_title

        val title = spellingResHelper.getString(titleId)
        // For three items the plural resource is asked for quantity 3; with one item no summary is
        // made.
        val summaryText = if (items.size > 1) spellingResHelper.getQuantityString(R.plurals.classes, items.size, items.size) else null
        val pendingIntent = getIntent(context)
        val text : List<String> = items.map { getWorkoutText(context, it) }

        return createNotification(context, title, summaryText, text, pendingIntent)
    }

    private fun createNotification(context: Context,
                                   title: String,
                                   summaryText: String? = null,
                                   text: List<String>,
                                   intent: PendingIntent?): Notification {
        val builder = Utils.createNotificationWithIcons(context)
                .setContentTitle(title)
                .setContentText(text.firstOrNull() ?: "")
                .setContentIntent(intent)
                .setSound(Utils.getNotificationSoundUri())
                .setAutoCancel(true)

        val bigStyle = NotificationCompat.BigTextStyle(builder)
                .setBigContentTitle(title)
                .bigText(text.joinToString("\n"))

        // The collapsed view shows the count summary, or the first line if the summary is null;
        // the expanded view lists every line.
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

    private fun getWorkoutText(context: Context, item: DayItem): String {
        // Short time follows the locale, so a class at 18:30 may show as 6:30 PM.
        return  context.getString(R.string.notification_day_classes_item,
                item.date.toString(DateTimeFormat.shortTime()),
                item.name)
    }

    private fun getIntent(context: Context): PendingIntent? {
        return TaskStackBuilder.create(context)
                .addNextIntent(getDesignMyScheduleIntent(context))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }
}
