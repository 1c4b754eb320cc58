/*
 * Shows a searchable list of SKU prices for the current shopping model. setData loads the prices
 * and the club's money format, caches them sorted by title, and pushes the filtered items into a
 * BehaviorSubject. While a view is attached, that subject is debounced and delivered on the main
 * thread, and a handler for price-details results is registered. Selecting a price opens details
 * under a fixed result key. A successful result from there is re-stored under paramId and finishes
 * this screen.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPricesViewModel
import com.elsanor.mobifitnessdemo.utils.prepareForSearch

import java.util.Locale
import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class ShoppingSkuPriceListPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val countryLogic: CountryLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender) :
    BaseBlockingPresenter<ShoppingSkuPriceListView>(accountLogic),
    ShoppingSkuPriceListPresenter {

    /**
     * Shared by navigateToPriceDetails and the resultStorage handler, so the details screen's
     * result routes back to handlePriceDetailsResult.
     */
    private val skuPriceDetailsResultKey = "shopping-sku-price-list-price-details"

    private var modelSubscription: Subscription? = null

    private var paramId: String = ""

    /**
     * Full sorted list from the last load. updateViewModel filters this list, so searching never
     * reloads data.
     */
    private var cachedPrices: List<ShoppingSkuPricesViewModel.Item> = listOf()

    /**
     * Starts at EMPTY and keeps the latest model, so a newly attached view receives the current
     * state at once.
     */
    private val modelSubject = BehaviorSubject.create(ShoppingSkuPricesViewModel.EMPTY)!!

    override fun setData(paramId: String) {
        // A different paramId clears the cached prices and the whole model, filter included,
        // before reloading. The same id reloads but keeps the shown items and filter until new
        // data arrives.
        if (this.paramId != paramId) {
            this.paramId = paramId
            cachedPrices = listOf()
            modelSubject.onNext(ShoppingSkuPricesViewModel.EMPTY)
        }

        loadData()
    }

    private fun loadData() {
        // first() takes one model snapshot, so later model changes don't trigger a reload. zip
        // loads prices and money format in parallel and needs both to emit.
        shoppingLogic.observeModel()
            .first()
            .flatMap { model ->
                Observable.zip(
                    shoppingLogic.loadSkuPrices(),
                    countryLogic.getMoneyFormatForClub(model.request.clubId),
                    { prices, moneyFormat -> handleLoadedData(model, prices, moneyFormat) })
            }
            .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver<Any>())
    }

    internal fun handleLoadedData(
        model: ShoppingModel,
        prices: List<SkuPriceDto>,
        moneyFormat: MoneyFormat): Boolean {
        val deviceLocale = Locale.getDefault()
        // Lowercasing with the device locale makes the sort case-insensitive: "Banana" and "apple"
        // come out as apple, Banana.
        cachedPrices = prices
            .map { mapPrice(it) }
            .sortedBy { it.title.lowercase(deviceLocale) }

        modelSubject.update { copy(skuId = model.sku.id, moneyFormat = moneyFormat) }

        putCustomerInfo(model.request.customerId)

        updateViewModel()

        return true

    }

    private fun putCustomerInfo(customerId: String) {
        // A blank customer id pins no account info.
        if (customerId.isBlank()) return

        pinnableInfoSender.put(PinnableInfo(
            "pinnable_account_info",
            AccountPinnedInfoArgs(customerId, "shop")
        ))
    }

    private fun mapPrice(dto: SkuPriceDto): ShoppingSkuPricesViewModel.Item =
        ShoppingSkuPricesViewModel.Item(dto.id, dto.title, dto.description, dto.price)

    override fun search(query: String) {
        // An identical query skips re-filtering.
        if (query == modelSubject.value.filter) return

        modelSubject.update { copy(filter = query) }
        updateViewModel()
    }

    private fun updateViewModel() {
        modelSubject.update {
            // The filter is prepared once per update. An item matches if its prepared title or
            // subtitle contains it, ignoring case.
            val preparedFilter = filter.prepareForSearch()
            copy(items = cachedPrices
                .filter { filterItem(it, preparedFilter) })
        }
    }

    private fun filterItem(it: ShoppingSkuPricesViewModel.Item, preparedFilter: String) =
        it.title.prepareForSearch().contains(preparedFilter, true) ||
            it.subtitle.prepareForSearch().contains(preparedFilter, true)

    override fun selectSkuPrice(id: String) {
        shoppingLogic.selectSkuPrice(id)
            .handleThreads()
            .doOnNext {
                // Navigation happens only after selectSkuPrice emits, so details open with the
                // selection already made.
                view?.navigateToPriceDetails(skuPriceDetailsResultKey)
            }
            .subscribe(PresenterRxObserver<Any>())
    }

    override fun onViewDetached() {
        super.onViewDetached()

        // Only the view delivery stops. The subject keeps its value for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null

        resultStorage.unsubscribe(skuPriceDetailsResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()

        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view?.onDataChanged(it) }

        resultStorage.subscribe(ResultStorage.Handler(
            skuPriceDetailsResultKey,
            ::handlePriceDetailsResult))
    }

    internal fun handlePriceDetailsResult(dto: ResultDto<*>) {
        // Unsuccessful results are ignored and this screen stays open.
        if (!dto.isSuccess) return

        // Re-publishes the result under paramId before this screen finishes.
        resultStorage.putResult(paramId, dto)
        Observable.just(true)
            .handleThreads()
            .doOnNext { runViewAction { view?.finishWithSuccess() } }
            .subscribe(PresenterRxObserver<Any>())
    }
}
