/*
 * Declares the presenter for the points help view, which exposes only a load call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHelpView

interface PointsHelpPresenter : Presenter<PointsHelpView> {

    fun loadData()
}
