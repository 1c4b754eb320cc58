/*
 * The presenter delivers visit history through onDataLoaded and separately calls updateFooterState
 * to refresh the list footer.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryViewModel

/**
 * Screen contract for the visit history screen.
 */
interface VisitHistoryView : BlockingView {

    fun onDataLoaded(data: VisitHistoryViewModel)

    fun updateFooterState()
}
