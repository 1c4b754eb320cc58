/*
 * Handles push notifications. It shows an incoming message, fetches the device token through a
 * callback that receives a Result, and turns a push uri into the screens it opens.
 */
package com.elsanor.mobifitnessdemo.android.integration

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder

interface PushNotificationManager {

    /**
     * Shows a push message from its data payload.
     */
    fun handleNotification(data: Map<String, String>)

    fun obtainAccessToken(listener: (Result) -> Unit)

    /**
     * The screens that a push notification's uri opens, over the defaultClubId club when the push
     * names none.
     */
    fun getTaskStackBuilder(context: Context, defaultClubId: Long, pushUri: Uri): TaskStackBuilder

    /**
     * Hands out the device's push token.
     */
    interface TokenProvider {
        fun getAccessToken(listener: (Result) -> Unit)
    }

    /**
     * On success, token holds the value. On failure, exception may carry the cause and is null by
     * default.
     */
    data class Result(
        val isSuccessful: Boolean,
        val token: String?,
        val exception: Exception? = null
    )
}
