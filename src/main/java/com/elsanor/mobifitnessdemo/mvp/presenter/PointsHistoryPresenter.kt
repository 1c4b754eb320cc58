/*
 * Declares the presenter for the points history view. Its whole contract is one paged load call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView

interface PointsHistoryPresenter : Presenter<PointsHistoryView> {

    /**
     * A refresh loads the first page again; otherwise the next page, unless the last one is loaded.
     */
    fun loadData(refresh: Boolean)
}
