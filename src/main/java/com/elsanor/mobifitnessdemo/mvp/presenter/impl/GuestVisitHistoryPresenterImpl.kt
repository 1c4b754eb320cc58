/*
 * Loads a customer's guest visits for one service page by page and can request a guest pass for
 * that service. setData must run first: it reads the stored args for the key, then the customer's
 * settings, then the default club from the database to take its time zone, pins the customer info,
 * and forces a refresh. A refresh zips the active service with the first page into a new view
 * model, while later pages are appended to the one already held. loadingState, args, timeZone and
 * viewModel are shared by these steps, and each load result reports its state before calling the
 * view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject
import android.annotation.SuppressLint

import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.model.GuestVisitViewModel
import com.elsanor.mobifitnessdemo.mvp.model.dto.GuestVisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import rx.Observable

import org.joda.time.DateTimeZone

class GuestVisitHistoryPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val clubLogic: ClubLogic,
    private val purchaseLogic: PurchaseLogic,
    private val argsStorage: ArgsStorage,
    private val pinnableInfoSender: PinnableInfoSender,
    private val serviceModifierLogic: ServiceModifierLogic
) : BaseBlockingPresenter<GuestVisitHistoryView>(accountLogic),
    GuestVisitHistoryPresenter {

    /**
     * Starts at 1, so the first loadData passes the guard and sets 0 while it runs.
     */
    @PageLoadable.LoadingState
    private var loadingState: Int = 1

    override fun getLoadingState(): Int = loadingState

    /**
     * Key for argsStorage; a different key drops the held model and args.
     */
    private var paramId = ""
    private var args = GuestVisitHistoryArgs()
    /**
     * Null until prepareData reaches the club; passed into every new view model.
     */
    private var timeZone: DateTimeZone? = null
    /**
     * Held between pages; its isEmpty makes the next loadData do a full load.
     */
    private var viewModel = GuestVisitViewModel.EMPTY

    /**
     * Paging is anchored at the first record's server time already held; a refresh, or no loaded
     * record, sends no timestamp.
     */
    override fun getLoadingFromTimestamp(refresh: Boolean): String? {
        val firsTime = viewModel.firstRecordServerTime
        return if (firsTime != null && !refresh) firsTime else null
    }

    /**
     * With 2 pages held, page 3 is requested.
     */
    override fun getNextPageIndex(): Int = viewModel.pageCount + 1

    override fun setData(paramId: String) {
        // Same key keeps the old model, though the load below still refreshes it.
        if (this.paramId != paramId) {
            this.paramId = paramId
            viewModel = GuestVisitViewModel.EMPTY
            args = GuestVisitHistoryArgs()
        }
        prepareData().doOnNext {
            putCustomerInfo()
            loadData(true)
        }.handleThreads().subscribe(PresenterRxObserver())
    }

    private fun prepareData(): Observable<Boolean> {
        return argsStorage.getArgs(paramId, GuestVisitHistoryArgs())
            .doOnNext { args = it }
            .flatMap {
                // The customer id comes from args stored just above, so this step must follow
                // doOnNext.
                accountLogic.getSettingsDbFirst(args.customerId)
            }
            .flatMap {
                // A defaultClubId that is not numeric is passed on as null.
                clubLogic.getClubFromDb(it.defaultClubId.toLongOrNull())
            }
            .doOnNext { timeZone = it.dateTimeZone }
            .map { true }
    }

    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }

    override fun loadData(refresh: Boolean) {
        // Skipped while a load runs (0); once every page is in (3) only a refresh reloads
        if (loadingState != 0 && (loadingState != 3 || refresh)) {
            updateLoadingState(0)
            when {
                viewModel.isEmpty || refresh -> loadData()
                else -> loadNextPage()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun buyGuestPass() {
        // Errors are dropped by the empty handler; only success tells the view.
        serviceModifierLogic.createModifier(
            args.serviceId,
            args.customerId,
            ServiceModifierType.GUEST_PASS
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                runViewAction {
                    view?.purchaseModifier()
                }
            }, { })
    }

    /**
     * Page 1 without a timestamp, and zip emits only once both the service and the history emit.
     */
    private fun loadData() {
        val service = purchaseLogic.getActiveServiceById(args.customerId, args.serviceId)

        val modelObservable = loadHistoryVisits(refresh = true).let {
            Observable.zip(service, it,
                {
                    s: ServiceKit, visits: List<GuestVisit> ->
                    initViewModel(s, visits)
                }).handleThreads()
        }

        modelObservable.doOnNext { model ->
            viewModel = model

            // The state is set before the view is told, so a loadData call made from onDataLoaded
            // sees it: 3 once the last page is in, 1 while more pages may follow.
            updateLoadingState(if (model.isComplete) 3 else 1)
            runViewAction { view?.onDataLoaded(viewModel) }
        }.subscribe(PresenterRxObserver())
    }

    private fun loadHistoryVisits(
        page: Int = 1,
        refresh: Boolean = false
    ): Observable<List<GuestVisit>> {
        return purchaseLogic.getGuestVisitHistory(
                args.customerId, args.serviceId,
                getLoadingFromTimestamp(refresh), page, getPageSize()
            )
    }

    private fun initViewModel(
        kit: ServiceKit,
        list: List<GuestVisit>
    ): GuestVisitViewModel {
        val pageSize = getPageSize()
        // Fewer rows than a page means the end: 15 of 20 is last, while exactly 20 is not and
        // needs another request.
        val lastPage = pageSize > list.size
        // The flag is true when GUEST_PASS's id is among the kit's available modifiers.
        val guestBought = kit.availableModifiers.contains(ServiceModifierType.GUEST_PASS.id)
        return GuestVisitViewModel(list, lastPage, kit.totalGuestVisit,
            kit.balanceGuestVisit, guestBought, timeZone)
    }

    override fun getPageSize(): Long = PAGE_SIZE

    private fun loadNextPage() {
        // refresh stays false here, so the held first record's time is sent with the page index.
        loadHistoryVisits(getNextPageIndex()).handleThreads()
            .doOnNext { list ->
                val lastPage = getPageSize() > (list.size)
                // viewModel is not reassigned here, and isComplete is read after appendHistory.
                viewModel.appendHistory(list, lastPage)

                updateLoadingState(if (viewModel.isComplete) 3 else 1)
                runViewAction { view?.onDataLoaded(viewModel) }
            }.subscribe(PresenterRxObserver())
    }

    override fun updateLoadingState(@PageLoadable.LoadingState state: Int) {
        loadingState = state

        // The view's footer is refreshed only for state 2 and only while a view is attached.
        if (isViewAttached && loadingState == 2) {
            view?.updateFooterState()
        }
    }

    companion object {
        /**
         * Used both as the request size and as the last-page threshold.
         */
        private const val PAGE_SIZE = 20L
    }
}
