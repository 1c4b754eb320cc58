package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.NotificationType

/**
 * Immutable settings snapshot; the hour and minute bounds travel with it so pickers can clamp to
 * 0..23 and 0..59 without separate constants.
 */
data class NotificationSettingsViewModel(

        // Уведомления о расписании
        val isNotificationsScheduleEnabled: Boolean = false,

        // Тип уведомлений
        val notificationType: NotificationType = NotificationType.NONE,

        // За сколько до начала тренировки уведомлять.
        val notifyBeforeWorkoutInterval: Int = 0,

        // Уведомлять о том на какое то время уже записан
        val notifyAboutWorkoutEnabled: Boolean = false,

        // День уведомления о тренировке
        val notifyAboutWorkoutDayType: Int = 0,

        // время часы
        val notifyAboutWorkoutTimeHours: Int = 0,

        // время минуты
        val notifyAboutWorkoutTimeMinutes: Int = 0,

        // Минимальное значение часа 00
        val timeHoursMin: Int = 0,

        // Максимальное значение часа 23
        val timeHoursMax: Int = 23,

        // Минимальное значение минуты 00
        val timeMinutesMin: Int = 0,

        // Максимальноe значение минуты 59
        val timeMinutesMax: Int = 59

) {
    companion object {
        /**
         * Shared all-defaults instance: notifications off, type NONE, zero interval and time.
         */
        val EMPTY = NotificationSettingsViewModel()
    }
}
