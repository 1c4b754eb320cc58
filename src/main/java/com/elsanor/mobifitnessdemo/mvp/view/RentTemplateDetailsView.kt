/*
 * Declares one callback that hands the screen a RentTemplateDetailsViewState to render.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateDetailsViewState

interface RentTemplateDetailsView : MvpView {

    fun onDataLoaded(data: RentTemplateDetailsViewState)

}
