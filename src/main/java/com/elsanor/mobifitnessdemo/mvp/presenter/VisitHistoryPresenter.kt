/*
 * Declares the visit history presenter, which is also PageLoadable. It exposes an Int loading
 * state, a Long page size and the next page index, and loads either from scratch or onward.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView

interface VisitHistoryPresenter : Presenter<VisitHistoryView>, PageLoadable {

    val loadingState: Int

    fun setData(paramId: String)

    fun loadData(fromScratch: Boolean)

    fun getPageSize(): Long

    fun getNextPageIndex(): Int
}
