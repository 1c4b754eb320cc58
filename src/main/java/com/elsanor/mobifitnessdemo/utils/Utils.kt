/*
 * Independent helpers used across screens: the points check for shared text, plural day and hour
 * strings, number, phone and locale formatting, joining trainer names, and notification setup.
 * None keeps state. createNotificationWithIcons is the only one with a side effect: it registers
 * the general channel with the system on every call before returning a builder.
 */
package com.elsanor.mobifitnessdemo.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.Trainer
import java.text.DecimalFormat
import java.util.Locale

object Utils {

    /**
     * Points are given for a share only when the posted text still holds every required string
     * (hashtag, site link); with nothing required any text counts.
     */
    fun shouldGivePoints(message: String, searchForPoints: List<String>?): Boolean =
        searchForPoints.orEmpty().all { message.contains(it, ignoreCase = true) }

    /**
     * "5 days" in the plural form for the number; empty without a context.
     */
    fun getDays(context: Context?, days: Int): String =
        context?.resources?.getQuantityString(R.plurals.days, days, days) ?: ""

    /**
     * Works like getDays but uses the hours plural resource, for example 1 gives the singular form
     * and 5 the plural one; a null context gives "".
     */
    fun getHours(context: Context?, hours: Int): String =
        context?.resources?.getQuantityString(R.plurals.hours, hours, hours) ?: ""

    /**
     * The title with the count of further selected entries, e.g. "Yoga +2"; just the title when
     * there are none.
     */
    fun getYetSuffix(context: Context, count: Int, title: String): String =
        if (count > 0) "$title +$count" else title

    /**
     * At most two decimals and no trailing zeros, so 5.0 gives "5" and 2.50 gives "2.5".
     */
    fun formatDouble(value: Double): String = DecimalFormat("0.##").format(value)

    /**
     * A builder on the app's general channel (created here when the system has channels) with the
     * app's notification icons.
     */
    fun createNotificationWithIcons(context: Context): NotificationCompat.Builder {
        // Notification channels exist only from Android O (API 26). Creating a channel whose id is
        // already registered does not add a second channel, so calling this before every
        // notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(
                    Config.NOTIFICATION_CHANNEL_GENERAL_ID,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // The builder uses the same channel id that was just registered; NotificationCompat
        // ignores the id on systems without channels.
        val builder = NotificationCompat.Builder(context, Config.NOTIFICATION_CHANNEL_GENERAL_ID)
            .setSmallIcon(R.drawable.ic_notification_outline_black_24dp)
        // Config decides whether a large icon is used; when it is, the launcher mipmap is decoded
        // into a new bitmap on every call.
        if (Config.hasLargeNotificationIcon()) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
        }
        return builder
    }

    /**
     * The user's default notification sound, as RingtoneManager reports it.
     */
    fun getNotificationSoundUri(): Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    /**
     * The locale as the server expects it, e.g. "ru-RU".
     */
    fun getFormattedLocale(locale: Locale): String = locale.toLanguageTag()

    /**
     * Only the digits, e.g. "+7 (900) 123-45-67" gives "79001234567".
     */
    fun cleanPhoneNumber(phone: String?): String = phone.orEmpty().filter(Char::isDigit)

    /**
     * The first trainer's name, followed by andOther when there are more.
     */
    fun List<Trainer>.joinNames(andOther: String): String = when {
        // An empty list gives "". One trainer gives only that name, or "" when the name is null.
        // Two or more give the first name, a space and andOther, for example "Anna" plus andOther,
        // whatever the list size.
        isEmpty() -> ""
        size == 1 -> first().name.orEmpty()
        else -> first().name.orEmpty() + " " + andOther
    }
}
