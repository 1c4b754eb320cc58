/*
 * Manages local reminders through manage and schedule pairs that return Unit, plus one server read
 * that takes a markAllRead flag.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import rx.Observable

interface NotificationLogic {

    fun manageAllNotifications()

    fun manageSameDayNotifications()

    fun scheduleSameDayNotifications()

    fun manageReminderNotifications()

    fun scheduleReminderNotifications()

    fun setNotificationType(type: NotificationType)

    fun getServerNotifications(markAllRead: Boolean): Observable<List<UserNotificationModel>>
}
