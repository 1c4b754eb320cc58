/*
 * Loads a club's shop nomenclatures for a customer and turns them into a sectioned, filterable
 * list model for the shopping screen. setData first resolves the stored args and account settings,
 * then updateData fetches the money format and the nomenclatures. Every change goes through
 * updateViewState, which rebuilds the model under a lock and emits it into a BehaviorSubject. The
 * view receives these models, debounced, only between onViewAttached and onViewDetached. Picking
 * an SKU opens its details; a successful details result is then either returned to the caller
 * under args.resultKey or reported as a payment.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResult
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CustomerListItemViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel
import com.elsanor.mobifitnessdemo.utils.update
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import com.elsanor.mobifitnessdemo.utils.takeIfNotZero
import com.elsanor.mobifitnessdemo.utils.prepareForSearch
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ShoppingListPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val countryLogic: CountryLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<ShoppingListView>(accountLogic), ShoppingListPresenter {
    /**
     * Created in onViewAttached and unsubscribed in onViewDetached, so models are pushed to the
     * view only while it is attached.
     */
    private var modelSubscription: Subscription? = null
    private var moneyFormat: MoneyFormat? = null
    /**
     * Passed to the details screen when navigating, and used as the handler key when subscribing
     * and unsubscribing for its result.
     */
    private val skuDetailsResultKey = "shopping-sku-list-sku-details"

    /**
     * Starts empty, so the first setData call with any other id resets the state and loads.
     */
    private var paramId = ""
    private var args = ShoppingArgs.EMPTY
    private var account = AccountSettings.newInstance()
    private var customers: Map<String, CustomerListItemViewModel> = emptyMap()
    private var clubId: String = ""
    private var nomenclatures: List<Nomenclature> = emptyList()

    /**
     * Seeded with an empty model so viewState can be read before any load; it replays the latest
     * model to a view that attaches later.
     */
    private val modelSubject = BehaviorSubject.create(ShoppingListViewModel())
    private val viewState: ShoppingListViewModel
        get() = modelSubject.value
    /**
     * Guards read, build and emit as one step, so updates coming from different threads cannot
     * overwrite each other's changes.
     */
    private val lock = Any()

    private fun updateViewState(builder: (ShoppingListViewModel) -> ShoppingListViewModel) {
        synchronized(lock) {
            modelSubject.onNext(builder(viewState))
        }
    }

    /**
     * Loading is skipped when needLoadData says the current model still fits; on error the
     * progress flag is cleared.
     */
    override fun setData(paramId: String) {
        if (!needLoadData(paramId)) {
            return
        }
        prepareParams(paramId)
            .flatMap { updateData(clubId = account.defaultClubId, customerId = args.customerId) }
            .doOnError {
                updateViewState { it.copy(progress = false) }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun needLoadData(paramId: String): Boolean {
        // Reloads when the id changes, when the id is blank, or when the model is empty; for
        // example, calling again with the same id "a" after a load has filled the model returns
        // false.
        return this.paramId != paramId || paramId.isBlank() || viewState.isEmpty
    }

    private fun prepareParams(paramId: String): Observable<Boolean> {
        // Clears all per-screen state and resets the model, so no part of a previous id's list is
        // shown for the new one.
        if (this.paramId != paramId) {
            this.paramId = paramId
            this.args = ShoppingArgs.EMPTY
            this.customers = emptyMap()
            this.nomenclatures = emptyList()
            this.moneyFormat = null
            this.updateViewState { it.reset() }
        }

        return argsStorage.getArgs(paramId, ShoppingArgs.EMPTY)
            .doOnNext {
                args = it
                putCustomerInfo()
                // Stores a cancel result in advance so the caller gets cancel if no success is
                // ever stored; handleSkuDetailsResult replaces it on success.
                prepareCancelResult()
            }
            .flatMap { accountLogic.getSettingsDbFirst(args.customerId) }
            .map {
                account = it
                clubId = it.defaultClubId
                // Runs after account is assigned because createCustomers reads account.relatives.
                customers = createCustomers()
                true
            }
    }

    private fun putCustomerInfo() {
        if (args.customerId.isBlank()) {
            return
        }
        // This local shadows the args field for the rest of the method.
        val args = AccountPinnedInfoArgs(args.customerId, "shop")
        pinnableInfoSender.put(PinnableInfo("pinnable_account_info", args))
    }

    private fun prepareCancelResult() {
        if (needReturnResult()) {
            resultStorage.putResult(args.resultKey, ResultDto.cancel<Any>())
        }
    }

    private fun createCustomers(): Map<String, CustomerListItemViewModel> {
        // The customer picker is built only for EMPTY args and an account with relatives; an empty
        // map makes selectCustomer ignore every id and leaves selectCustomer false in the model.
        if (!args.isEmpty || account.relatives.isEmpty()) {
            return emptyMap()
        }

        val result = mutableMapOf<String, CustomerListItemViewModel>()
        // The key "" stands for the account owner; relatives with blank ids are dropped below so
        // they cannot overwrite this entry.
        result[""] = CustomerListItemViewModel(
            id = "",
            name = account.getLocalisedFullName(),
            isMe = true
        )
        account.relatives.values
            .filterNot { it.id.isBlank() }
            .map { relative ->
                CustomerListItemViewModel(
                    id = relative.id,
                    name = relative.getLocalisedFullName(),
                    relationship = relative.relationship
                )
            }
            .forEach { result[it.id] = it }

        return result.toMap()
    }

    /**
     * Returns a flat list in which each type header is followed by its nomenclature sections.
     * Nomenclatures with no SKUs are dropped, groups are ordered by type position, and a header
     * appears only if at least one of its nomenclatures keeps an SKU after filtering. For example,
     * type B (position 0) with no matches and type A (position 1) with N1 matching give [A header,
     * N1].
     */
    private fun mapNomenclatures(
        nomenclatures: List<Nomenclature>,
        filter: String
    ): List<ShoppingListViewModel.Section> {
        // Nomenclatures without a type are grouped under a placeholder type sorted last
        val const = NomenclatureType("", "", Int.MAX_VALUE)
        return nomenclatures
            .filter { it.skuList.isNotEmpty() }
            .groupBy { it.type?.id ?: "" }
            .map { (_, list) ->
                val type = list.firstOrNull()?.type ?: const
                val items = list.sortedWith(compareBy({ it.title }, { it.id }))
                type to items
            }
            .sortedBy { it.first.position }
            .flatMap { (type, list) ->
                list.sorted()
                    .map { mapNomenclature(it, filter) }
                    .filter { it.items.isNotEmpty() }
                    .let {
                        if (it.isEmpty()) {
                            emptyList()
                        } else {
                            mutableListOf(mapNomenclatureType(type))
                                .apply {
                                    addAll(it)
                                }
                                .toList()
                        }
                    }
            }
    }

    private fun handleDataLoaded() {
        updateViewState { updateViewModel() }
    }

    /**
     * The callable clears the old nomenclatures and sections and stores the selected customer
     * before getNomenclatures reads it from the model. The money format is fetched before the
     * nomenclatures. Progress is set on subscribe and cleared on unsubscribe, which covers
     * completion, error and cancel.
     */
    private fun updateData(clubId: String, customerId: String): Observable<Boolean> =
        Observable.fromCallable {
            this.clubId = clubId
            this.nomenclatures = emptyList()
            updateViewState {
                it.copy(clubId = clubId, selectedCustomerId = customerId, sections = emptyList())
            }
        }
            .flatMap { getMoneyFormat() }
            .flatMap { getNomenclatures() }
            .doOnNext { handleDataLoaded() }
            .doOnSubscribe { updateViewState { it.copy(progress = true) } }
            .doOnUnsubscribe { updateViewState { it.copy(progress = false) } }

    private fun getMoneyFormat(): Observable<Boolean> {
        return countryLogic.getMoneyFormatForClub(clubId)
            .doOnNext { moneyFormat = it }
            .map { true }
    }

    private fun getNomenclatures(): Observable<Boolean> {
        // The date is parsed from args, and a zero value becomes null; the customer comes from the
        // model that updateData has just set.
        shoppingLogic.setRequest(ShoppingModel.Request(
            clubId = clubId,
            activityId =  args.activityId,
            date = args.date?.parseDateTimeOrNull()?.takeIfNotZero(),
            trainerId = args.trainerId,
            prolongServiceId = args.prolongServiceId,
            customerId = modelSubject.value.selectedCustomerId,
            onlySelect = args.onlySelect,
            finishWhenSuccess = args.finishWhenSuccess,
            courseId = args.courseId,
            cycleId = args.cycleId
        ))

        return shoppingLogic.loadNomenclatures()
            .doOnNext { nomenclatures = it }
            .map { true }
    }

    /**
     * Adds the section id if it is absent and removes it if present, then rebuilds the whole
     * model.
     */
    override fun toggleExpandSection(sectionId: String) {
        updateViewState { model ->
            val needRemove = model.expandedSections.contains(sectionId)
            updateViewModel(model.copy(
                expandedSections = model.expandedSections.update { set ->
                    if (needRemove) set.remove(sectionId) else set.add(sectionId)
                }
            ))
        }
    }

    /**
     * Skips the rebuild when the query has not changed, since a rebuild maps all nomenclatures
     * again.
     */
    override fun updateFilter(query: String) {
        updateViewState { model ->
            if (query != model.filter) {
                updateViewModel(model.copy(filter = query))
            } else {
                model
            }
        }
    }

    override fun selectCustomer(customerId: String) {
        // Only ids in the picker map are accepted, and reselecting the current customer does
        // nothing; a change reloads with that customer's default club.
        if (customers.containsKey(customerId) && customerId != viewState.selectedCustomerId) {
            accountLogic.getSettingsDbFirst(customerId)
                .doOnNext { }
                .flatMap { updateData(clubId = it.defaultClubId, customerId = customerId) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
        }
    }

    /**
     * Derives customers, sections, filter visibility and expansion from the presenter fields; it
     * must run inside updateViewState so that it sees the current model.
     */
    private fun updateViewModel(model: ShoppingListViewModel = viewState): ShoppingListViewModel {
        // Owner first, because !isMe is false for the owner, then by name.
        val sortedCustomers = customers.values.sortedWith(compareBy({ !it.isMe }, { it.name }))
        val correctFilter = model.filter.prepareForSearch()
        val sections = mapNomenclatures(nomenclatures, correctFilter)
        val showFilter = if (sections.size > 2 && model.filter.isBlank()) {
            // With more than two sections and no filter typed, the filter is shown only when the
            // total SKU count is more than 5; a non-blank filter or two or fewer sections always
            // keeps it visible.
            nomenclatures.sumBy { it.skuList.size } > 5
        } else {
            true
        }
        // When an activity is given and nothing is expanded, every loaded nomenclature starts
        // expanded.
        val expandedSections = if (!args.activityId.isNullOrBlank() && model.expandedSections.isEmpty()) {
            nomenclatures.map { it.id }.toSet()
        } else {
            model.expandedSections
        }
        return model.copy(
            clubId = clubId,
            expandedSections = expandedSections,
            selectCustomer = sortedCustomers.isNotEmpty(),
            customers = sortedCustomers,
            sections = sections,
            moneyFormat = moneyFormat,
            showFilter = showFilter
        )
    }

    private fun mapNomenclatureType(type: NomenclatureType): ShoppingListViewModel.Section {
        return ShoppingListViewModel.Section(
            id = type.id,
            title = type.title,
            isType = true
        )
    }

    private fun mapNomenclature(
        nomenclature: Nomenclature,
        correctFilter: String
    ): ShoppingListViewModel.Section {
        // Both the titles and the filter go through prepareForSearch, and the match ignores case;
        // a blank filter matches every title. Items are ordered by price, then by title.
        val items = nomenclature.skuList
            .filter { it.title.prepareForSearch().contains(correctFilter, true) }
            .sortedWith(compareBy({ it.price }, { it.title }))
            .map { mapSku(it) }
        return ShoppingListViewModel.Section(
            id = nomenclature.id,
            title = nomenclature.title,
            items = items
        )
    }

    private fun mapSku(sku: Sku): ShoppingListViewModel.Item {
        // A comma-separated id string is split, trimmed and stripped of empties, so " a, ,b" gives
        // ["a", "b"]; null gives an empty list.
        val dependentSkuIds = sku.dependentSkuIds?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        return ShoppingListViewModel.Item(
            id = sku.id,
            title = sku.title,
            hasPriceTypes = sku.hasPriceTypes,
            price = sku.price,
            dependentSkuIds = dependentSkuIds,
            dependentSkuPrice = sku.dependentSkuPrice,
            dependentSkuRecurrent = sku.recurrent
        )
    }

    /**
     * Only a true result opens the details screen; the result key tells that screen where to store
     * its result.
     */
    override fun selectSku(id: String) {
        shoppingLogic.selectSku(id)
            .filter { it }
            .handleThreads()
            .doOnNext { runViewAction { view?.navigateToSkuDetails(skuDetailsResultKey) } }
            .subscribe(PresenterRxObserver())
    }

    /**
     * While the view is detached, models keep going into the subject but nothing reaches the view
     * or the result handler.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        resultStorage.unsubscribe(skuDetailsResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges bursts, such as a progress change followed by new sections,
        // into one view update.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
        resultStorage.subscribe(ResultStorage.Handler(skuDetailsResultKey, ::handleSkuDetailsResult))
    }

    /**
     * Non-success results are ignored, which leaves the cancel result stored by
     * prepareCancelResult in place.
     */
    private fun handleSkuDetailsResult(result: ResultDto<ShoppingResult>) {
        if (!result.isSuccess) {
            return
        }

        Observable.just(needReturnResult())
            .handleThreads()
            .doOnNext {
                if (it) {
                    // Overwrites the cancel result with the success before finishing the view.
                    resultStorage.putResult(args.resultKey, result)
                    runViewAction { view?.finishWithSuccess() }
                } else {
                    runViewAction { view?.paymentSuccessful() }
                }
            }
            .subscribe(PresenterRxObserver())
    }

    private fun needReturnResult(): Boolean {
        // A result is returned only when the caller asked to finish or to select, and also
        // supplied a non-blank key.
        return (args.finishWhenSuccess || args.onlySelect) && args.resultKey.isNotBlank()
    }
}
