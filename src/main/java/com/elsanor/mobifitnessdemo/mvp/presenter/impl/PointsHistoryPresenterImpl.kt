/*
 * Loads the user's points history one page of PAGE_SIZE items at a time, keeps every page loaded
 * so far in items, and gives the view the whole accumulated list after each page.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView

class PointsHistoryPresenterImpl(
    accountLogic: AccountLogic
) : BaseAppPresenter<PointsHistoryView>(accountLogic), PointsHistoryPresenter {

    private var items: List<PointsHistory> = emptyList()
    private var pageCount = 0
    private var isComplete = false
    private var isLoading = false

    override fun loadData(refresh: Boolean) {
        // A call made while a load is running is dropped, and after the last page only a refresh
        // can load again.
        if (isLoading || (isComplete && !refresh)) {
            return
        }
        isLoading = true
        // Pages are numbered from 1. For example, after two pages a further call asks for page 3,
        // while a refresh asks for page 1 and replaces the list.
        val page = if (refresh) 1 else pageCount + 1
        accountLogic.getPointsHistory(page, PAGE_SIZE)
            .doOnNext { list ->
                items = if (refresh) list else items + list
                pageCount = page
                // A page shorter than PAGE_SIZE is the last one.
                isComplete = list.size < PAGE_SIZE
                runViewAction { view?.onDataLoaded(items) }
            }
            .doOnTerminate { isLoading = false }
            .subscribe(PresenterRxObserver())
    }

    companion object {
        private const val PAGE_SIZE = 20L
    }
}
