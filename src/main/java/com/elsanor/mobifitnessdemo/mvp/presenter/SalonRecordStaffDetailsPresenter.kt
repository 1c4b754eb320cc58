/*
 * Declares the presenter for salon staff details, bound to SalonRecordStuffDetailsView. It has
 * load, select and prepareForRecord calls.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffDetailsView

interface SalonRecordStaffDetailsPresenter : Presenter<SalonRecordStuffDetailsView> {

    fun getData()

    fun select()

    fun prepareForRecord()
}
