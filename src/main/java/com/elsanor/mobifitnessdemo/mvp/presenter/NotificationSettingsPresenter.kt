/*
 * Notification settings: it loads them, sets the notification type and the before-workout interval
 * type, toggles workout reminders, and sets their day type and time; hours and minutes default to
 * null, so either one can be passed alone.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView

interface NotificationSettingsPresenter : Presenter<NotificationSettingsView> {

    fun loadData()

    fun setNotificationType(type: NotificationType)

    fun setNotifyBeforeWorkoutIntervalType(intervalType: Int)

    fun notifyAboutWorkoutEnabled(enabled: Boolean)

    fun notifyAboutWorkoutDayType(dayType: Int)

    fun notifyAboutWorkoutTime(hours: Int? = null, minutes: Int? = null)
}
