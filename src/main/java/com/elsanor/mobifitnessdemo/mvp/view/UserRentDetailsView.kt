/*
 * Declares callbacks for a loaded UserRentDetailsViewState and for reporting that cancellation
 * succeeded.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentDetailsViewState

interface UserRentDetailsView : MvpView {

    fun onDataLoaded(state: UserRentDetailsViewState)

    fun onCancelSuccess()

}
