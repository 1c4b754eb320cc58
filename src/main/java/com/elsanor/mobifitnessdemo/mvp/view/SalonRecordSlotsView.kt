/*
 * Shows the Slots part of SalonRecordViewModel and reports through onSlotSelected that a slot
 * choice went through.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

/**
 * Screen contract for the salon record slots screen.
 */
interface SalonRecordSlotsView : MvpView {

    fun onDataLoaded(data: SalonRecordViewModel.Slots)

    fun onSlotSelected()
}
