/*
 * Runs a deposit details screen. setData looks up stored arguments by id, then loads the account
 * settings and the default club's time zone, and finally triggers a forced load. The first load
 * zips the deposit, the first history page and the money format into one view model. That model is
 * pushed into a BehaviorSubject, and the attached view observes it through a 50 ms debounce. Later
 * loadData calls append history pages to the current model, and loadingState gates them so only
 * one load runs at a time.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsViewModel
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositReplenishmentArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView
import org.joda.time.DateTimeZone
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class DepositDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val clubLogic: ClubLogic,
    private val depositLogic: DepositLogic,
    private val franchisePrefs: FranchisePrefs,
    private val customerProperties: CustomerProperties,
    private val argsStorage: ArgsStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<DepositDetailsView>(accountLogic), DepositDetailsPresenter {

    // 0 = loading, 1 = idle, 2 = failed with data shown, 3 = nothing more to load
    @PageLoadable.LoadingState
    private var loadingState = 1

    /**
     * Holds the id of the deposit currently shown, so setData can tell a new deposit from a
     * refresh of the same one.
     */
    private var paramId: String = ""
    private var modelSubscription: Subscription? = null
    /**
     * Keeps the latest model so a view that attaches again receives it at once. The model getter
     * reads this value synchronously.
     */
    private val modelSubject = BehaviorSubject.create(DepositDetailsViewModel.EMPTY)
    private val model: DepositDetailsViewModel get() = modelSubject.value

    private var account: AccountSettings = AccountSettings.newInstance()
    private var args: DepositDetailsArgs = DepositDetailsArgs.EMPTY
    private var todayLabel: String = ""
    private var yesterdayLabel: String = ""
    private var timeZone: DateTimeZone? = null

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops delivery to a detached view. The model stays in the subject for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // Read on each attach, so models built before any attach carry empty day labels.
        todayLabel = view?.getTodayTitle() ?: ""
        yesterdayLabel = view?.getYesterdayTitle() ?: ""

        // Collapses bursts of emissions. For example, when setData pushes EMPTY and a loaded model
        // follows within 50 ms, only the loaded model reaches the view.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe {
                view?.onDataLoaded(it)
            }
    }

    override fun setData(paramId: String) {
        // A new id clears the args and shows EMPTY so the previous deposit's data disappears. The
        // same id keeps the current model while the chain below refreshes it.
        if (this.paramId != paramId) {
            this.paramId = paramId
            args = DepositDetailsArgs()
            modelSubject.onNext(DepositDetailsViewModel.EMPTY)
        }

        argsStorage.getArgs<DepositDetailsArgs>(paramId, DepositDetailsArgs())
            .doOnNext {
                this.args = it
            }
            .flatMap { accountLogic.getSettingsDbFirst(it.customerId) }
            .doOnNext {
                account = it
            }
            .flatMap {
                clubLogic.getClubFromDb(account.defaultClubId.toLongOrNull())
            }
            .doOnNext {
                timeZone = it.dateTimeZone
            }
            .map { true }
            .doOnNext {
                putCustomerInfo()
            }
            .handleThreads()
            .doOnCompleted {
                // Runs only if the whole chain completes, so args, account and timeZone are set
                // before loading. An error anywhere in the chain skips the load.
                loadData(true)
            }
            .subscribe(PresenterRxObserver())

    }


    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }

    override fun loadData(forceReload: Boolean) {
        @PageLoadable.LoadingState val loadingState = this.loadingState
        // State 0 blocks a second load while one is running. State 3 blocks paging unless the call
        // is forced. For example, after the last page loadData(false) returns here, but setData's
        // loadData(true) still reloads.
        if (loadingState == 0
            || loadingState == 3 && !forceReload
        ) {
            return
        }

        updateLoadingState(0)
        // An empty model or a forced call restarts from page 1. Otherwise the next page is
        // appended to the existing model.
        if (model.isEmpty || forceReload) {
            loadAccountDetails()
        } else {
            loadNextPage()
        }
    }

    private fun loadAccountDetails() {

        val report: Observable<List<DepositHistoryItem>>
        // With history disabled the report is an empty list. 0 < pageSize then marks the model
        // complete.
        report = if (customerProperties.isDepositHistoryEnabled) {
            depositLogic.getHistoryForDeposit(
                args.depositId,
                getLoadingFromTimestamp(true),
                1,
                pageSize,
                args.customerId
            )
        } else {
            Observable.just(emptyList())
        }


        val zip: Observable<DepositDetailsViewModel>
        // Emits once all three sources have produced an item. An error from any one of them fails
        // the whole load.
        zip = Observable.zip(
            depositLogic.getDeposit(args.depositId, args.customerId),
            report,
            countryLogic.getMoneyFormatForClub(account.defaultClubId),
            ::createViewModel
        )

        zip
            .doOnNext(modelSubject::onNext)
            .map { true }
            .handleThreads()
            .doOnNext {
                updateLoadingState(
                        if (model.isComplete) 3
                        else 1
                    )
            }
            .doOnError {
                // A failure with nothing shown yields 3, which stops further paging calls. A
                // failure with data shown yields 2, which refreshes the footer.
                updateLoadingState(
                    if (model.isEmpty) 3
                    else 2
                )
            }
            .subscribe(PresenterRxObserver())
    }

    private fun createViewModel(
        deposit: AccountDeposit,
        report: List<DepositHistoryItem>,
        moneyFormat: MoneyFormat
    ): DepositDetailsViewModel {
        // Replenishment is offered only when the deposit has a non-blank entityId, its type is
        // "regular" and payments are enabled for the franchise.
        return DepositDetailsViewModel(
            title = deposit.name,
            balance = deposit.balance,
            type = deposit.type,
            moneyFormat = moneyFormat,
            today = todayLabel,
            yesterday = yesterdayLabel,
            timeZone = timeZone,
            isReplenishmentEnabled = deposit.entityId.isNotBlank() &&
                    deposit.type == "regular" &&
                    franchisePrefs.features.isPaymentsEnabled
        ).appendHistory(report, report.size < pageSize)

    }


    private fun loadNextPage() {

        depositLogic.getHistoryForDeposit(
            args.depositId,
            getLoadingFromTimestamp(false),
            getNextPageIndex(),
            pageSize,
            args.customerId
        )
            .map {
                // A short page marks the history complete. For example, 7 items against a pageSize
                // of 20 leads to state 3 below.
                model.appendHistory(it, it.size < pageSize)
            }
            .doOnNext(modelSubject::onNext)
            .map { true }
            .handleThreads()
            .doOnNext {
                updateLoadingState(
                    when {
                        model.isEmpty -> 3
                        model.isComplete -> 3
                        else -> 1
                    }
                )
            }
            .doOnError {
                updateLoadingState(2)
            }
            .subscribe(PresenterRxObserver())
    }


    override fun getNextPageIndex(): Int {
        // Page indexes are 1-based after the first load. With 3 pages loaded, the next request
        // asks for page 4.
        return model.pageCount + 1
    }

    override fun getLoadingFromTimestamp(reload: Boolean): String? {
        // Fresh loads send null. Paging sends the first record's server time so that later pages
        // stay anchored to the same starting record.
        return if (!model.isEmpty && !reload) model.firstRecordServerTime else null
    }


    override fun updateLoadingState(@PageLoadable.LoadingState loadingState: Int) {
        this.loadingState = loadingState
        // Only the failed-with-data state asks the view to redraw its footer.
        if (loadingState == 2) {
            view?.updateFooterState()
        }
    }

    override fun selectDepositReplenishment() {
        // Stores the replenishment arguments first, then navigates with whatever putArgs emits.
        argsStorage.putArgs(DepositReplenishmentArgs(args.customerId, args.depositId))
            .handleThreads()
            .doOnNext {
                view?.navigateToDepositReplenishment(it)
            }
            .subscribe(PresenterRxObserver())
    }


    override fun getLoadingState(): Int = loadingState

    override val pageSize: Long = 20L

}
