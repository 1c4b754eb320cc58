/*
 * Fills the notifications screen: loadData requests the user's notifications from the server
 * through NotificationLogic with the flag set to true, and each list that arrives is passed to the
 * attached view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView

class NotificationsPresenterImpl(
    accountLogic: AccountLogic,
    private val notificationLogic: NotificationLogic
) : BaseAppPresenter<NotificationsView>(accountLogic), NotificationsPresenter {

    override fun loadData() {
        // Opening the list marks every notification as read.
        notificationLogic.getServerNotifications(true)
            .subscribe(object : PresenterRxObserver<List<UserNotificationModel>>() {
                override fun onNext(t: List<UserNotificationModel>) {
                    // Every list that arrives is forwarded through runViewAction, so the view call
                    // goes through the base presenter's view handling.
                    runViewAction { view?.onDataLoaded(t) }
                }
            })
    }
}
