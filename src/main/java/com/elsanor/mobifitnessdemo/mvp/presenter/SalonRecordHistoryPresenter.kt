/*
 * Declares the presenter for salon record history. Data is loaded per club id, and a record can be
 * deleted, repeated or rescheduled by id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView

interface SalonRecordHistoryPresenter : Presenter<SalonRecordHistoryView> {

    fun getData()

    fun setClub(id: String)

    fun deleteRecord(id: String)

    fun repeatRecord(id: String)

    fun rescheduleRecord(id: String)
}
