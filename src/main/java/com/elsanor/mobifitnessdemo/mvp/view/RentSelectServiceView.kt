/*
 * Declares callbacks for a loaded RentSelectServiceViewState and for finishing with a success flag
 * that every caller must supply.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectServiceViewState

interface RentSelectServiceView : MvpView {

    fun onDataLoaded(rentSelectServiceViewState: RentSelectServiceViewState)

    fun finishWithResult(isSuccess: Boolean)

}
