/*
 * The presenter hands the whole settings state to the screen as one NotificationSettingsViewModel
 * through onDataLoaded.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NotificationSettingsViewModel

/**
 * Screen contract for the notification settings screen.
 */
interface NotificationSettingsView : MvpView {

    fun onDataLoaded(data: NotificationSettingsViewModel)
}
