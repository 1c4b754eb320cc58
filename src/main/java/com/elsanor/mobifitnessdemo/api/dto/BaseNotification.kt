/*
 * Implementations build an Android Notification on demand from the Context and the
 * SpellingResHelper the caller passes in, and getDate tells when it is due.
 */
package com.elsanor.mobifitnessdemo.api.dto

import android.app.Notification
import android.content.Context
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

/**
 * A notification the app builds itself, with the time it is due.
 */
interface BaseNotification {

    fun getNotification(context: Context, spellingResHelper: SpellingResHelper): Notification

    /**
     * Epoch millis at which the notification is shown.
     */
    fun getDate(): Long
}
