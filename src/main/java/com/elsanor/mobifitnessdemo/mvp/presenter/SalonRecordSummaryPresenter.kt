/*
 * Declares the presenter for the salon record summary, set per club id. It clears the staff, a
 * service or the slot, deletes or adds records, takes a comment, and submits.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView

interface SalonRecordSummaryPresenter : Presenter<SalonRecordSummaryView> {

    fun setClub(id: String)

    fun deleteRecord()

    fun clearStuff()

    fun removeService(id: String)

    fun clearSlot()

    fun addRecord()

    fun submit()

    fun setComment(text: String)
}
