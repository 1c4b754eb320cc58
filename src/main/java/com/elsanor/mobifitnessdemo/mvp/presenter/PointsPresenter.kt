/*
 * Declares the presenter for the points screen. Its state is exposed as an rx.Observable of
 * PointsViewModel for the view to subscribe to.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PointsViewModel
import rx.Observable

interface PointsPresenter : Presenter<PointsView> {

    fun observeState(): Observable<PointsViewModel>
}
