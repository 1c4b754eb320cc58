/*
 * Loads one customer's visit history for a single service, page by page, and tracks the paging
 * state for a paged view. setData reads stored arguments for a param id, publishes the customer id
 * as pinnable info, then starts a from-scratch load. That load first resolves the club time zone
 * from the account settings and then fetches page one, while loadNextPage appends later pages to
 * the same view model. Any response that arrives after paramId has changed is ignored, and
 * loadingState blocks overlapping loads and marks when paging is complete.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.model.dto.VisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryViewModel
import org.joda.time.DateTimeZone
import rx.Observable

class VisitHistoryPresenterImpl(accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    private val clubLogic: ClubLogic,
    private val argsStorage: ArgsStorage, private val pinnableInfoSender: PinnableInfoSender)
    :
    BaseBlockingPresenter<VisitHistoryView>(accountLogic), VisitHistoryPresenter, PageLoadable {
    /**
     * Stays null until loadTimeZone emits; formInitialData reads it, so the time zone must be
     * resolved before the first page is built.
     */
    private var timeZone: DateTimeZone? = null

    // 0 - loading, 1 - ready, 2 - error, 3 - completed
    @PageLoadable.LoadingState
    override var loadingState = 1
        private set
    private var paramId = ""
    private var args = VisitHistoryArgs()
    private var viewModel: VisitHistoryViewModel = VisitHistoryViewModel.EMPTY
    override fun setData(paramId: String) {
        // Only a different paramId resets the model, args and state; with the same id, the
        // existing data stays in place until the fresh load replaces it.
        if (this.paramId != paramId) {
            this.paramId = paramId
            viewModel = VisitHistoryViewModel.EMPTY
            args = VisitHistoryArgs()
            loadingState = 1
        }
        // Args arrive asynchronously, and loadData(true) runs only after they do, because
        // customerId and serviceId feed every request.
        argsStorage.getArgs(paramId, VisitHistoryArgs())
            .handleThreads()
            .doOnNext { newArgs: VisitHistoryArgs ->
                args = newArgs
                putCustomerInfo()
                loadData(true)
            }
            .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }

    override fun loadData(fromScratch: Boolean) {
        // Nothing starts while a load is in flight, and a completed history can only be reloaded
        // from scratch.
        if (loadingState == 0
            || (loadingState == 3 && !fromScratch)
        ) { //only "from scratch" reload on completion
            return
        }
        updateLoadingState(0)
        // An empty model always takes the first-page path, even when fromScratch is false.
        if (viewModel.isEmpty() || fromScratch) {
            loadVisitHistory()
        } else {
            loadNextPage()
        }
    }

    private fun loadVisitHistory() {
        // Captured so that a result for an earlier paramId is dropped if setData switched ids in
        // the meantime.
        val requestParamId = paramId
        loadTimeZone()
            .flatMap {
                loadVisitHistoryRecords(fromScratch = true)
            }
            .map {
                // A short page ends paging: with a page size of 20, a page of 12 records marks the
                // model complete (state 3), while exactly 20 leaves it ready (state 1) for another
                // page.
                formInitialData(it, getPageSize() > it.size)
            }
            .handleThreads()
            .doOnNext { newData ->
                if (requestParamId != paramId) return@doOnNext
                viewModel = newData
                val state = if (newData.isComplete) {
                    3
                } else {
                    1
                }
                runViewAction {
                    view?.onDataLoaded(newData)
                }
                updateLoadingState(state)
            }
            .doOnError {
                if (requestParamId != paramId) return@doOnError
                // A failure with no data yet becomes completed rather than error, so no error
                // footer shows on an empty list.
                val state = if (viewModel.isEmpty()) {
                    3
                } else {
                    2
                }
                updateLoadingState(state)
            }
            .subscribe(PresenterRxObserver())
    }

    private fun loadTimeZone(): Observable<Boolean> {
        return accountLogic.getSettingsDbFirst(args.customerId)
            .flatMap {
                clubLogic.getClubFromDb(it.defaultClubId.toLongOrNull())
            }
            .doOnNext {
                timeZone = it.dateTimeZone
            }
            .map { true }
    }

    private fun loadVisitHistoryRecords(pageIndex: Int = 1, fromScratch: Boolean = false): Observable<List<VisitHistoryRecord>> {
        return purchaseLogic.getVisitHistory(args.customerId, args.serviceId, getLoadingFromTimestamp(fromScratch), pageIndex, getPageSize())
    }

    private fun formInitialData(
        history: List<VisitHistoryRecord>,
        completed: Boolean
    ): VisitHistoryViewModel {
        return VisitHistoryViewModel(
            serviceId = args.serviceId,
            serviceTitle = args.serviceTitle,
            timeZone = timeZone,
            firstHistoryPage = history,
            completed = completed
        )
    }

    private fun loadNextPage() {
        // A complete model skips the request and only restores state 3.
        if(viewModel.isComplete) {
            updateLoadingState(3)
            return
        }
        val requestParamId = paramId
        // The index follows the loaded page count, so after 2 pages this requests page 3, with the
        // first record's server time as the starting point.
        loadVisitHistoryRecords(getNextPageIndex())
            .handleThreads()
            .doOnNext { history ->
                if (requestParamId != paramId) return@doOnNext
                val data = viewModel
                // If the model is empty, the view gets EMPTY and paging is marked complete instead
                // of appending.
                if (data.isEmpty()) {
                    runViewAction {
                        view?.onDataLoaded(VisitHistoryViewModel.EMPTY)
                    }
                    updateLoadingState(3)
                } else {
                    // The page is appended to the current model, and its isComplete then decides
                    // between state 3 and state 1.
                    data.appendHistory(history, getPageSize() > history.size)
                    val state =
                        if (data.isComplete) 3 else 1
                    runViewAction {
                        view?.onDataLoaded(data)
                    }
                    updateLoadingState(state)
                }
            }
            .doOnError {
                if (requestParamId != paramId) return@doOnError
                updateLoadingState(2)
            }
            .subscribe(PresenterRxObserver())
    }

    override fun getLoadingFromTimestamp(fromScratch: Boolean): String? {
        val firstRecordServerTime = viewModel.firstRecordServerTime
        // Only next-page requests send the first record's server time; a from-scratch reload
        // always passes null. loadNextPage uses the default fromScratch = false.
        return if (fromScratch) null else firstRecordServerTime
    }

    override fun getPageSize(): Long {
        return 20
    }

    override fun getNextPageIndex(): Int {
        return viewModel.pageCount + 1
    }

    override fun updateLoadingState(@PageLoadable.LoadingState state: Int) {
        loadingState = state
        // The footer is refreshed only for the error state and only while a view is attached.
        if (isViewAttached && loadingState == 2) {
            view?.updateFooterState()
        }
    }
}
