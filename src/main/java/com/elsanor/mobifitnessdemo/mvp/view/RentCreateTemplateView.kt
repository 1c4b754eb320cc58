/*
 * Declares callbacks for a loaded RentCreateTemplateViewState and for starting a new rent, which
 * takes no argument.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentCreateTemplateViewState

interface RentCreateTemplateView : MvpView {

    fun onDataLoaded(state: RentCreateTemplateViewState)

    fun startNewRent()


}
