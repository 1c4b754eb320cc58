/*
 * Guest visit history loaded page by page through PageLoadable: it exposes the loading state, next
 * page index and page size, loads with a refresh flag, and offers buying a guest pass.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView

interface GuestVisitHistoryPresenter : Presenter<GuestVisitHistoryView>, PageLoadable {

    fun getLoadingState(): Int

    fun getNextPageIndex(): Int

    fun setData(paramId: String)

    fun loadData(refresh: Boolean)

    fun buyGuestPass()

    fun getPageSize(): Long
}
