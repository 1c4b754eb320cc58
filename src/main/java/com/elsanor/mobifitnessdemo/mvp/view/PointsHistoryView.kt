/*
 * The presenter passes PointsHistory database records directly, as a read-only List, in one
 * callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen contract for the points history: the operations loaded so far, newest first.
 */
interface PointsHistoryView : MvpView {

    fun onDataLoaded(items: List<PointsHistory>)
}
