/*
 * Declares callbacks for a loaded UserRentViewState and for opening rent details with no argument.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentViewState

interface UserRentView : MvpView {

    fun onDataLoaded(state: UserRentViewState)

    fun openMyRentDetails()

}
