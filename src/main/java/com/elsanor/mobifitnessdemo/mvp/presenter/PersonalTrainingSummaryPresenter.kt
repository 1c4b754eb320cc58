/*
 * Declares the presenter for the personal-training booking summary. It takes customer and club
 * ids, clears the chosen SKU, instructor or slot, holds a comment, and finishes with
 * selectBooking.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView

interface PersonalTrainingSummaryPresenter : Presenter<PersonalTrainingSummaryView> {

    fun setCustomer(id: String)

    fun setClub(id: String)

    fun clearSku()

    fun clearInstructor()

    fun clearSlot()

    fun setComment(comment: String)

    fun selectBooking()
}
