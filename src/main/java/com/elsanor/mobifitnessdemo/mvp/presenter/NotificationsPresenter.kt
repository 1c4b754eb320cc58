/*
 * Presenter for the notifications view, with a single loadData call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView

interface NotificationsPresenter : Presenter<NotificationsView> {

    fun loadData()
}
