/*
 * Drives the settings screen for one relative of a customer. It reads stored RelativeSettingsArgs
 * by a parameter id, loads the parent's account settings, the money format and the relative's
 * deposits, and merges them into a ProfileRelativeSettingsViewModel held in a BehaviorSubject. The
 * view gets these states on the main thread only between onViewAttached and onViewDetached, while
 * loads keep writing to the subject either way. loadData must run first, because args and relative
 * are filled by it and every later action reads them. A permission toggle posts to the server and
 * then reloads the whole model, while the navigation actions store args and pass the emitted value
 * to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.PermissionFormJson
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerRelative
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.RelativeSettingsArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRelativeSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class ProfileRelativeSettingsPresenterImpl(
    accountLogic: AccountLogic,
    private val serverApi: ServerApi,
    private val depositLogic: DepositLogic,
    private val countryLogic: CountryLogic,
    private val argsStorage: ArgsStorage
) : BaseBlockingPresenter<ProfileRelativeSettingsView>(accountLogic), ProfileRelativeSettingsPresenter {

    private var modelSubscription: Subscription? = null
    /**
     * Starts as EMPTY so a view that attaches before any load still gets a state at once.
     */
    private var modelSubject = BehaviorSubject.create<ProfileRelativeSettingsViewModel>(ProfileRelativeSettingsViewModel.EMPTY)
    private var paramId: String = ""
    private var args = RelativeSettingsArgs.EMPTY
    private var relative = CustomerRelative()

    override fun onViewDetached() {
        super.onViewDetached()
        // Cuts delivery to the detached view; the subject keeps its latest state for the next
        // attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        val observer: (ProfileRelativeSettingsViewModel) -> Unit = { viewModel ->
            view?.onDataLoaded(viewModel)
        }
        val scheduler = AndroidSchedulers.mainThread()
        // A BehaviorSubject replays its latest value to a new subscriber, so a reattached view
        // sees the current state straight away.
        modelSubscription = modelSubject.observeOn(scheduler).subscribe(observer)
    }

    override fun loadData(paramId: String) {
        prepareData(paramId)
            .flatMap { loadViewModel() }
            .doOnError { modelSubject.onNext(ProfileRelativeSettingsViewModel.EMPTY) }
            .handleThreads()
            .doOnSubscribe { modelSubject update { copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject update { copy(isLoading = false) } }
            .subscribe(PresenterRxObserver())

    }

    private fun prepareData(paramId: String): Observable<Boolean> {
        // On a switch to a different relative, the old data is cleared before the new load starts,
        // so the previous relative is not shown while loading.
        if (this.paramId != paramId) {
            this.modelSubject.onNext(ProfileRelativeSettingsViewModel.EMPTY)
        }
        this.paramId = paramId
        return argsStorage.getArgs<RelativeSettingsArgs>(paramId, RelativeSettingsArgs.EMPTY)
            .doOnNext { this.args = it }
            .map { true }
    }

    private fun loadViewModel(): Observable<Boolean> {
        // Settings are read for the parent customer, because updateViewModel looks the relative up
        // in the parent's relatives map.
        val defaultArgs = accountLogic.getAccountSettings(customerId = args.parentCustomerId)
        val moneyFormat = getMoneyFormat()
        val deposits = getDeposits()
        // zip emits once all three sources have emitted. A deposit failure is turned into an empty
        // list, but a failure of settings or money format fails the whole load, which loadData
        // answers by resetting the model to EMPTY.
        return Observable.zip(defaultArgs, moneyFormat, deposits, ::updateViewModel)
    }

    private fun getDeposits() = depositLogic
        .getAccountDeposits(args.customerId)
        .map { deposits -> deposits.map(::createDeposit) }
        .onErrorReturnDefault(emptyList())


    /**
     * The balance is parsed leniently: "12.5" gives 12.5f and a non-numeric string gives 0f. The
     * last flag is false only for type "advance".
     */
    private fun createDeposit(deposit: AccountDeposit): ProfileNewViewModel.Deposit {
        return ProfileNewViewModel.Deposit(
            deposit.id,
            deposit.name,
            deposit.balance.toFloatOrNull() ?: 0f,
            deposit.type,
            deposit.type != "advance"
        )
    }

    // Reports the error through the presenter observer, then continues with the default value
    private fun <T> Observable<T>.onErrorReturnDefault(defaultValue: T) = onErrorReturn {
        Observable.error<T>(it).handleThreads().subscribe(PresenterRxObserver())
        defaultValue
    }

    private fun getMoneyFormat(): Observable<MoneyFormat> {
        return accountLogic.getSettingsDbFirst(args.customerId)
            .flatMap { countryLogic.getMoneyFormatForClub(it.defaultClubId) }
    }

    private fun updateViewModel(settings: AccountSettings, format: MoneyFormat, list: List<ProfileNewViewModel.Deposit>): Boolean {
        // A customerId missing from the map gives an empty CustomerRelative, so the screen shows
        // blank fields rather than failing.
        relative = settings.relatives[args.customerId] ?: CustomerRelative()
        modelSubject update {
            copy(
                customerId = relative.id,
                customerName = relative.getLocalisedFullName(),
                permissions = getPermissions(relative),
                deposits = list,
                moneyFormat = format
            )
        }
        return true
    }


    /**
     * Permissions are sorted by title so the list order stays stable across reloads.
     */
    private fun getPermissions(relative: CustomerRelative) = relative.permissions.values
        .map { ProfileRelativeSettingsViewModel.Permission(it.name, it.title, it.value) }
        .sortedBy { it.title }


    override fun togglePermission(permissionId: String) {
        // relative is set only by updateViewModel, so before the first load, or for an unknown id,
        // the call does nothing.
        val permission = relative.permissions[permissionId] ?: return
        // Sends the inverted value; the view shows the new state only after loadViewModel reloads
        // it from the server.
        val form = PermissionFormJson(permission.name, !permission.value)
        serverApi.updateCustomerPermission(args.customerId, form)
            .flatMap { loadViewModel() }
            .handleThreads()
            .doOnSubscribe { modelSubject update { copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject update { copy(isLoading = false) } }
            .subscribe(PresenterRxObserver())
    }


    override fun selectDeposit(depositId: String) {
        // Looks the deposit up in the current model state; an id not in the list is ignored.
        val deposit = modelSubject.value.deposits.find { it.id == depositId } ?: return
        val depositArgs = DepositDetailsArgs(args.customerId, deposit.id,
            deposit.title, deposit.type == "bonus")
        argsStorage.putArgs(depositArgs)
            .handleThreads()
            .doOnNext { view?.navigateToDeposit(it) }
            .subscribe(PresenterRxObserver())
    }

    override fun selectProfile() {
        // Stores the relative's customerId as the args for the profile screen.
        argsStorage.putArgs(args.customerId)
            .handleThreads()
            .doOnNext { view?.navigateToProfile(it) }
            .subscribe(PresenterRxObserver())
    }

}
