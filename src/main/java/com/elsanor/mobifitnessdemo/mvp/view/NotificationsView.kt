/*
 * Delivers notifications as a read-only List of UserNotificationModel database records in one
 * callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen contract for the notifications screen.
 */
interface NotificationsView : MvpView {

    fun onDataLoaded(items: List<UserNotificationModel>)
}
