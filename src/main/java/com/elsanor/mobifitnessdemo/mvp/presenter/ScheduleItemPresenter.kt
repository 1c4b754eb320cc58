/*
 * Declares the presenter for a schedule item, set up with ScheduleItemArgsDto. It covers comments,
 * reminders, reservations, the waiting list, notifications and section clicks.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView

interface ScheduleItemPresenter : Presenter<ScheduleItemView> {

    fun setData(args: ScheduleItemArgsDto)

    fun setComment(comment: String)

    fun selectCustomer(customerId: String)

    fun updateReminder(callSendToServer: Boolean, addReminder: Boolean)

    fun toggleUserSchedule()

    /**
     * Takes the customer id as an Int, while selectCustomer takes it as a String.
     */
    fun cancelReserve(customerId: Int)

    fun updateNotifications()

    fun reserve()

    fun addToWaitingList()

    fun removeFromWaitingList()

    fun onSectionClicked()
}
