/*
 * Declares the presenter for choosing a personal-training slot. It loads dates, loads the slots
 * for a given day, records a chosen Joda DateTime, and commits the slot.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import org.joda.time.DateTime

interface PersonalTrainingSlotsPresenter : Presenter<PersonalTrainingSlotsView> {

    fun getDates()

    fun getSlots(day: DateTime)

    fun selectSlot(dateTime: DateTime)

    fun commitSlot()
}
