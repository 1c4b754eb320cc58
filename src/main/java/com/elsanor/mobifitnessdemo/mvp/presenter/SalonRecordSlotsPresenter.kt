/*
 * Declares the presenter for choosing a salon slot. It loads dates, takes a day and a slot time as
 * Joda DateTime values, and confirms the slot.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import org.joda.time.DateTime

interface SalonRecordSlotsPresenter : Presenter<SalonRecordSlotsView> {

    fun getDates()

    fun setDate(dateTime: DateTime)

    fun setSlot(slotTime: DateTime)

    fun confirmSlot()
}
