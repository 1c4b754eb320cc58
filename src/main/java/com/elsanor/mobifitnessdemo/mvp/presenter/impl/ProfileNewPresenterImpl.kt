/*
 * Drives the profile screen by loading data in two stages and publishing each result into one
 * shared view model. In the first stage, `prepareData` reads the customer id stored under the
 * given key. `loadViewModelHead` then loads the account, the club and the header data in one zip.
 * When the first stage completes, `loadViewModel` zips debt, deposits with purchase history,
 * services and visits, and each of these sources falls back to a default on error. The view
 * receives every model update from a `BehaviorSubject` on the main thread while it is attached.
 * The `select*` methods store navigation arguments in `argsStorage` and pass the returned value to
 * the matching view navigation call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.database.HistoryEvent
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerRelative
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.GiftCertificateParamsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.RelativeSettingsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.VisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrDefault
import com.elsanor.mobifitnessdemo.utils.toTimeZone
import kotlin.comparisons.compareBy
import org.joda.time.DateTimeZone
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

/**
 * `accountLogic` is handed to the base presenter rather than kept here, and the code below reaches
 * it through the base class.
 */
class ProfileNewPresenterImpl @Inject constructor(
        accountLogic: AccountLogic,
        private val purchaseLogic: PurchaseLogic,
        private val debtLogic: DebtLogic,
        private val depositLogic: DepositLogic,
        private val countryLogic: CountryLogic,
        private val clubLogic: ClubLogic,
        internal val franchisePrefs: FranchisePrefs,
        private val customerProperties: CustomerProperties,
        private val accountDocumentDataSource: AccountDocumentDataSource,
        private val argsStorage: ArgsStorage,
        private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<ProfileNewView>(accountLogic), ProfileNewPresenter {

    /**
     * Caps the visits shown after records are flattened into visits; for example, one record with
     * 5 events yields 5 visits, and only the first 3 are kept.
     */
    internal val maxItemsCount = 3

    /**
     * Key from the last `loadData` call; when a different key arrives, the model is reset before
     * loading.
     */
    private var paramId: String = ""
    /**
     * Customer id read from `argsStorage`, which defaults to an empty string; a blank id means the
     * logged-in user's own profile, which is the only case where logout is allowed.
     */
    private var customerId: String = ""

    /**
     * `account`, `club` and `timeZone` are set during the head stage and read by the second stage,
     * so `loadViewModel` may only run after the head completes, which `doOnCompleted` in
     * `loadData` ensures.
     */
    internal var account: AccountSettings = AccountSettings.newInstance()
    private var club: Club = Club.newInstance()
    /**
     * Stays null until the club loads; every date conversion below passes this value to
     * `toTimeZone`.
     */
    private var timeZone: DateTimeZone? = null

    private var modelSubscription: Subscription? = null
    /**
     * Holds only the second-stage load, so it can be cancelled by a reload or by logout; the
     * first-stage subscription made in `loadData` is not stored.
     */
    private var loadDataSubscription: Subscription? = null
    /**
     * Seeded with an empty model and holding the latest state, so a view that reattaches gets the
     * current model at once; each stage merges its own fields through `copy` instead of replacing
     * the whole model.
     */
    private val modelSubject = BehaviorSubject.create(ProfileNewViewModel())

    override fun onViewAttached() {
        super.onViewAttached()
        // Every emission, including the cached latest one, is delivered on the main thread;
        // `view?` skips delivery if the view is gone.
        modelSubscription = modelSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Only the view link is dropped; the subject keeps its state for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun logout() {
        // Stops the second-stage load so its results do not update the model while logging out.
        clearLoadDataSubscription()
        // The executing flag is set on subscribe and cleared on unsubscribe, which follows either
        // completion or an error. Any error is turned into `false`, so the view always gets either
        // the success or the failure callback.
        accountLogic.logout()
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .onErrorReturn { false }
                .doOnNext {
                    runViewAction {
                        if (it) {
                            view?.onLogoutSuccess()
                        } else {
                            view?.onLogoutFailure()
                        }
                    }
                }
                .subscribe(PresenterRxObserver())
    }

    private fun clearLoadDataSubscription() {
        loadDataSubscription?.unsubscribe()
        loadDataSubscription = null
    }

    override fun loadData(paramId: String) {
        // Cancels any second-stage load still running, then chains customer id → head data → full
        // data. `isLoading` is raised here and cleared only when the second stage unsubscribes. If
        // the first stage fails, the model is replaced with a fresh one, which discards any
        // partial head data.
        clearLoadDataSubscription()
        prepareData(paramId)
                .flatMap { loadViewModelHead() }
                .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
                .doOnCompleted { loadViewModel() }
                .doOnError { modelSubject.onNext(ProfileNewViewModel()) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun prepareData(paramId: String): Observable<Boolean> {
        // A different key means a different profile, so the old data is cleared; reloading the
        // same key keeps the current data visible while it refreshes.
        if (this.paramId != paramId) {
            modelSubject.onNext(ProfileNewViewModel())
        }
        this.paramId = paramId
        // If the stored value is null, `!!` throws, and `loadData` then takes its error path.
        return argsStorage.getArgs<String?>(paramId, "")
                .doOnNext { customerId = it!! }
                .map { true }
                .doOnNext { putCustomerInfo() }
    }

    private fun putCustomerInfo() {
        // A blank id, meaning the own profile, pins nothing.
        if (customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
        }
    }

    /**
     * The account must come first because the later calls need `defaultClubId` and `customer.id`.
     * A non-numeric club id becomes null through `toLongOrNull` before it is passed to
     * `getClubFromDb`.
     */
    private fun loadViewModelHead(): Observable<Boolean> {
        return accountLogic.getAccountSettings(customerId = customerId)
                .doOnNext { account = it }
                .flatMap { clubLogic.getClubFromDb(account.defaultClubId.toLongOrNull()) }
                .doOnNext {
                    club = it
                    timeZone = it.getDateTimeZone()
                }
                .flatMap {
                    // Zip waits for one item from each of the seven sources, and an error from any
                    // of them fails the head stage. The account is loaded a second time by
                    // `account.customer.id` to supply cards and temporary pass, and the club is
                    // loaded again as the assigned club.
                    Observable.zip(
                            Observable.just(account),
                            accountLogic.getCardBarcode(customerId),
                            countryLogic.getMoneyFormatForClub(account.defaultClubId),
                            countryLogic.getPhoneMaskForProfile(),
                            accountDocumentDataSource.hasDocuments(customerId),
                            accountLogic.getAccountSettings(customerId = account.customer.id),
                            clubLogic.getClubFromDb(account.defaultClubId.toLongOrNull()),
                            ::updateViewModelHeadData)
                }
    }

    /**
     * Serves as the zip combiner; the `Boolean` it returns only signals that the head data was
     * applied.
     */
    internal fun updateViewModelHeadData(
            account: AccountSettings,
            card: CardBarcodeDto,
            moneyFormat: MoneyFormat,
            phoneMask: PhoneMask,
            hasDocuments: Boolean,
            accountRelation: AccountSettings,
            assignedClub: Club
    ): Boolean {
        modelSubject.update {
            // The `this@` qualifier is needed because inside the `copy` lambda the receiver model
            // also has a `customerId`.
            copy(customerId = this@ProfileNewPresenterImpl.customerId,
                    customerInfo = ProfileNewViewModel.CustomerInfo(
                            phone = account.phone,
                            name = account.getLocalisedFullName(),
                            card = card.label,
                            club = assignedClub.title ?: "",
                            hasDocuments = hasDocuments,
                            giftCertificateEnable = assignedClub.isGiftCertificateEnabled,
                            cards = accountRelation.customer.customerCards,
                            temporaryPass = accountRelation.customer.temporaryPass,
                            referralCodes = account.customer.referralCodes,
                            isCardEnabled = franchisePrefs.customerScheme.isCardEnabled
                    ),
                    logoutAllowed = this@ProfileNewPresenterImpl.customerId.isBlank() && account.isLoggedIn(),
                    card = card,
                    moneyFormat = moneyFormat,
                    phoneMask = phoneMask)
        }
        return true
    }

    private fun loadViewModel() {
        clearLoadDataSubscription()
        // All four sources either return a constant or substitute a default on error, so the zip
        // still emits even when single requests fail. `isLoading` goes back to false when this
        // subscription ends, whether by completion or by cancellation.
        loadDataSubscription = Observable.zip(
                getDebtSize(),
                getDepositsAndPurchaseHistory(),
                getServices(),
                getVisits(),
                ::updateViewModel)
                .handleThreads()
                .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }
                .subscribe(PresenterRxObserver())
    }

    private fun getDebtSize(): Observable<Float> {
        // When debt info is disabled, no request is made and the debt shows as 0.
        return if (!customerProperties.isProfileDebtInfoEnabled()) Observable.just(0f) else {
            debtLogic.getDebtSize(customerId)
                    .map { it.totalDebt }
                    .onErrorReturnDefault(0f)
        }
    }

    // Reports the error through the presenter observer and continues with the default value
    private fun <T> Observable<T>.onErrorReturnDefault(defaultValue: T): Observable<T> {
        return onErrorReturn {
            // The throwable travels through its own short stream to `PresenterRxObserver`, while
            // the returned value keeps the outer stream alive.
            Observable.error<T>(it)
                    .handleThreads()
                    .subscribe(PresenterRxObserver())
            defaultValue
        }
    }

    private fun getDepositsAndPurchaseHistory(): Observable<Pair<List<ProfileNewViewModel.Deposit>, ProfileNewViewModel.PurchaseHistory>> {
        return getDeposits()
                .flatMap { deposits ->
                    val deposit = (if (club.isBalanceReplenishEnabled() || franchisePrefs.features.isSpa()) {
                        null
                    } else {
                        deposits
                    })?.find { it.type == "regular" } ?: ProfileNewViewModel.Deposit()
                    // The pair keeps every deposit for the deposit list alongside the history of
                    // the chosen one.
                    getPurchaseHistory(deposit).map { Pair(deposits, it) }
                }
    }

    private fun getDeposits(): Observable<List<ProfileNewViewModel.Deposit>> {
        return depositLogic.getAccountDeposits(customerId)
                .map { it.map { deposit -> createDeposit(deposit) } }
                .onErrorReturnDefault(listOf())
    }

    private fun createDeposit(deposit: AccountDeposit): ProfileNewViewModel.Deposit {
        // An unparsable balance string becomes 0; deposits of type "advance" are shown but cannot
        // be selected.
        return ProfileNewViewModel.Deposit(
                id = deposit.id,
                title = deposit.name,
                balance = deposit.balance.toFloatOrNull() ?: 0f,
                type = deposit.type,
                isSelectEnabled = deposit.type != "advance")
    }

    private fun getPurchaseHistory(deposit: ProfileNewViewModel.Deposit): Observable<ProfileNewViewModel.PurchaseHistory> {
        // No request is made when the deposit id is blank or deposit history is disabled; both
        // cases yield an empty history.
        return if (deposit.id.isBlank() || !customerProperties.isDepositHistoryEnabled()) {
            Observable.just(ProfileNewViewModel.PurchaseHistory())
        } else {
            // The request uses the fixed arguments shown, and the chosen deposit is attached to
            // the history so it can be opened later.
            depositLogic.getHistoryForDeposit(deposit.id, null, 1, 20L)
                    .map {
                        ProfileNewViewModel.PurchaseHistory(
                                items = it.map { createPurchase(it) },
                                deposit = deposit)
                    }
                    .onErrorReturnDefault(ProfileNewViewModel.PurchaseHistory())
        }
    }

    internal fun createPurchase(item: DepositHistoryItem): ProfileNewViewModel.Purchase {
        return ProfileNewViewModel.Purchase(
                title = item.operation ?: "",
                time = item.time.parseDateTimeOrDefault().toTimeZone(timeZone),
                cost = item.cost ?: 0f)
    }

    private fun getServices(): Observable<List<ProfileNewViewModel.GroupService>> {
        return purchaseLogic.getAllServices(customerId)
                .map {
                    // On success, the groups come in a fixed order of membership, package and
                    // service, and groups with no items are still included. On error the list is
                    // empty, and `getGroup` fills in each group.
                    listOf(
                            createGroupServices(it, ActiveService.ServiceType.MEMBERSHIP),
                            createGroupServices(it, ActiveService.ServiceType.PACKAGE),
                            createGroupServices(it, ActiveService.ServiceType.SERVICE))
                }
                .onErrorReturnDefault(emptyList())
    }

    private fun createGroupServices(list: List<ActiveService>, type: ActiveService.ServiceType): ProfileNewViewModel.GroupService {
        val isExpandEnabled = customerProperties.isProfileServiceDetailsEnabled()
        val services = list
                .filter { it.type == type }
                .map { applyTimeZoneToActiveService(it) }
                .sortedWith(compareBy(NomenclatureHelper::comparableByStatus, NomenclatureHelper::comparableByDate))

        return ProfileNewViewModel.GroupService(
                type = type,
                detailsEnabled = isExpandEnabled,
                items = services)
    }

    internal fun getGroup(list: List<ProfileNewViewModel.GroupService>, type: ActiveService.ServiceType): ProfileNewViewModel.GroupService {
        // If no group of that type exists, for example after a failed service request, an empty
        // group of that type is returned.
        return list.find { it.type == type } ?: ProfileNewViewModel.GroupService(type)
    }

    private fun applyTimeZoneToActiveService(service: ActiveService): ActiveService {
        // Only the two dates are converted into the club's zone; all other fields are copied
        // unchanged.
        return service.copy(
                endDate = service.endDate?.toTimeZone(timeZone),
                statusDate = service.statusDate?.toTimeZone(timeZone))
    }

    private fun getVisits(): Observable<List<ProfileNewViewModel.Visit>> {
        // For spa franchises, or when visit history is disabled, no request is made.
        return if (franchisePrefs.features.isSpa() || !customerProperties.isProfileVisitHistoryEnabled()) {
            Observable.just(emptyList())
        } else {
            purchaseLogic.getVisitHistory(customerId, null, null, 1, 20L)
                    .map { createVisitHistoryList(it).take(maxItemsCount) }
                    .onErrorReturnDefault(emptyList())
        }
    }

    private fun createVisitHistoryList(list: List<VisitHistoryRecord>): List<ProfileNewViewModel.Visit> {
        return list.flatMap { createVisitsFromRecord(it) }
    }

    private fun createVisitsFromRecord(record: VisitHistoryRecord): List<ProfileNewViewModel.Visit> {
        val listFromEvents = record.historyEvents.map { createVisit(it) }
        // Events take precedence. A record with no events and no dates is dropped, and a record
        // with only dates, for example a start date alone, becomes one visit with a null end date.
        return when {
            listFromEvents.isNotEmpty() -> listFromEvents
            record.startDate == null && record.endDate == null -> emptyList()
            else -> listOf(ProfileNewViewModel.Visit(
                    startDate = record.startDate?.toTimeZone(timeZone),
                    endDate = record.endDate?.toTimeZone(timeZone)))
        }
    }

    private fun createVisit(event: HistoryEvent): ProfileNewViewModel.Visit {
        return ProfileNewViewModel.Visit(
                id = event.id,
                startDate = event.startDate?.toTimeZone(timeZone),
                endDate = event.endDate?.toTimeZone(timeZone),
                trainer = event.trainerName,
                trainerPosition = event.trainerPosition,
                workout = event.workoutTitle,
                room = event.roomTitle,
                count = event.count ?: 0f,
                status = event.status,
                arrivalStatus = event.arrivalStatus)
    }

    internal fun updateViewModel(
            debtSize: Float,
            deposits: Pair<List<ProfileNewViewModel.Deposit>, ProfileNewViewModel.PurchaseHistory>,
            services: List<ProfileNewViewModel.GroupService>,
            visits: List<ProfileNewViewModel.Visit>
    ): Boolean {
        // True if any service in any group has non-null recurrent settings; the result is stored
        // as `hasRecurrentSettings`.
        val isProfileDisabled = services.any { it.items.any { it.recurrentSettings != null } }
        modelSubject.update {
            // Relatives come from the account loaded in the head stage. `customerInfo.copy` keeps
            // the header fields set earlier and changes only the recurrent-settings flag.
            copy(relatives = createCustomerRelatives(account.relatives.values),
                    debtSize = debtSize,
                    customerInfo = customerInfo.copy(hasRecurrentSettings = isProfileDisabled),
                    deposits = deposits.first,
                    purchaseHistory = deposits.second,
                    membershipServices = getGroup(services, ActiveService.ServiceType.MEMBERSHIP),
                    packageServices = getGroup(services, ActiveService.ServiceType.PACKAGE),
                    singleServices = getGroup(services, ActiveService.ServiceType.SERVICE),
                    visits = visits)
        }
        return true
    }

    internal fun createCustomerRelatives(list: Iterable<CustomerRelative>): List<ProfileNewViewModel.CustomerRelative> {
        return list
                .map {
                    ProfileNewViewModel.CustomerRelative(
                            id = it.id,
                            name = it.getLocalisedFullName(),
                            relationship = it.relationship,
                            imageUrl = it.photo,
                            debt = it.debt)
                }
                .sortedBy { it.name }
    }

    override fun selectDebts() {
        // `putArgs` stores the customer id and emits a value, which the view uses to open the
        // debts screen.
        argsStorage.putArgs(customerId)
                .handleThreads()
                .doOnNext { view?.navigateToDebts(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun selectEdit() {
        argsStorage.putArgs(customerId)
                .handleThreads()
                .doOnNext { view?.navigateToEdit(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun selectDocuments() {
        argsStorage.putArgs(customerId)
                .handleThreads()
                .doOnNext { view?.navigateToDocuments(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun selectDeposit(depositId: String) {
        // Reads the current model once. If no deposit has the given id, nothing is emitted and no
        // navigation happens. Deposits of type "bonus" are flagged in the arguments.
        modelSubject.first()
                .flatMap { model -> Observable.from(model.deposits).filter { it.id == depositId } }
                .map { DepositDetailsArgs(customerId, it.id, it.title, it.type == "bonus") }
                .flatMap { argsStorage.putArgs(it) }
                .handleThreads()
                .doOnNext { view?.navigateToDepositDetails(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun selectRelative(customerId: String) {
        // Passes both the profile owner's id, which is blank on the own profile, and the selected
        // relative's id.
        val relativeSettingsArgs = RelativeSettingsArgs(this.customerId, customerId)
        argsStorage.putArgs(relativeSettingsArgs)
                .handleThreads()
                .doOnNext { view?.navigateToCustomerRelative(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun selectService(serviceId: String) {
        modelSubject.first()
                .map { model ->
                    listOf(model.membershipServices, model.packageServices, model.singleServices)
                            .flatMap { it.items }
                            .first { it.id == serviceId }
                }
                .flatMap { service ->
                    when (service.type) {
                        ActiveService.ServiceType.MEMBERSHIP,
                        ActiveService.ServiceType.PACKAGE -> handleSelectServiceDetails(service)
                        ActiveService.ServiceType.SERVICE -> handleSelectServiceHistory(service)
                        else -> Observable.just<() -> Unit>({})
                    }
                }
                .handleThreads()
                .doOnNext { it() }
                .subscribe(PresenterRxObserver())
    }

    private fun handleSelectServiceDetails(service: ActiveService): Observable<() -> Unit> {
        // The service type is passed as its enum constant name.
        return argsStorage.putArgs(ServiceDetailsArgs(customerId, service.id, service.type.name))
                .map<() -> Unit> { args -> { view?.navigateToServiceDetails(args) } }
    }

    private fun handleSelectServiceHistory(service: ActiveService): Observable<() -> Unit> {
        // The service id and title limit the history to that service, while `selectVisitHistory`
        // passes only the customer id.
        return argsStorage.putArgs(VisitHistoryArgs(customerId, service.id, service.title))
                .map<() -> Unit> { args -> { view?.navigateToVisitHistory(args) } }
    }

    override fun selectVisitHistory() {
        argsStorage.putArgs(VisitHistoryArgs(customerId))
                .handleThreads()
                .doOnNext { view?.navigateToVisitHistory(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun selectPurchaseHistory() {
        // Opens the deposit attached to the purchase history through `selectDeposit`; if that id
        // matches no deposit in the model, nothing happens.
        modelSubject.first()
                .doOnNext { selectDeposit(it.purchaseHistory.deposit.id) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun selectPromoCode() {
        // Reads the cached model synchronously. One code opens that code directly, several open
        // the list, and none does nothing.
        val referralCodes = modelSubject.value.customerInfo.referralCodes
        when {
            referralCodes.count() == 1 -> view?.navigateToPromoCode(referralCodes.first().code)
            referralCodes.count() > 1 -> view?.navigateToPromoCodesList()
        }
    }

    override fun selectActivateGiftCertificate() {
        // Passes the original param key together with the customer id.
        argsStorage.putArgs(GiftCertificateParamsArgs(paramId, customerId))
                .handleThreads()
                .doOnNext { view?.navigateToActivateGiftCertificate(it) }
                .subscribe(PresenterRxObserver())
    }
}
