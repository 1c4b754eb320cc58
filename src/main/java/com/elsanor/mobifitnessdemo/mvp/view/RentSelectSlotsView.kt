/*
 * Declares callbacks for a loaded RentSelectSlotsViewState, a slot details dialog taking the same
 * state type, and finishing with a required success flag.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectSlotsViewState

interface RentSelectSlotsView : MvpView {

    fun onDataLoaded(state: RentSelectSlotsViewState)

    fun showSlotDetailsDialog(state: RentSelectSlotsViewState)

    fun finishWithResult(isSuccess: Boolean)

}
