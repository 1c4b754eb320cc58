/*
 * Declares callbacks for state delivery, a resource details dialog built from the same
 * RentSelectResourcesViewState type, and finishing with a success flag that has no default.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectResourcesViewState

interface RentSelectResourcesView : MvpView {

    fun onDataLoaded(state: RentSelectResourcesViewState)

    fun finishWithResult(isSuccess: Boolean)

    fun showResourceDetailsDialog(state: RentSelectResourcesViewState)

}
