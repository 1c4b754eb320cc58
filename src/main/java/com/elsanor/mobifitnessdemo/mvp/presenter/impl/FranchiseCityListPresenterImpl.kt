/*
 * Shows a title-sorted, filterable list of cities and lets the user pick one. loadData caches the
 * cities and pushes true into dataChangedSubject; that stream, debounced by 50 ms, rebuilds the
 * item list inside the model held by modelSubject. The model stream, also debounced, goes to the
 * attached view. onViewAttached resets the model and the change flag unless useCache is set, which
 * saveState sets and onViewDetached clears. Selecting a city runs one setCity request at a time
 * and raises the model's loading flag while it is active.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCityListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CityListViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class FranchiseCityListPresenterImpl(
    accountLogic: AccountLogic,
    private val franchiseSelectionLogic: FranchiseSelectionLogic
) : BaseBlockingPresenter<FranchiseCityListView>(accountLogic), FranchiseCityListPresenter {

    /**
     * The first two subscriptions are created in onViewAttached and released in onViewDetached.
     */
    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null
    /**
     * Non-null only while a setCity request is active, so it also serves as the busy guard in
     * selectItem.
     */
    private var citySelectionSubscription: Subscription? = null

    /**
     * Besides skipping the reset on attach, this also stops the single-city auto-selection in
     * selectItemIfNeeded.
     */
    private var useCache = false
    private var cachedItems: List<CityDto> = emptyList()

    /**
     * A BehaviorSubject always holds a value, so the model getter never lacks one and a new
     * subscriber gets the current state at once.
     */
    private val modelSubject = BehaviorSubject.create(CityListViewModel())
    private val model: CityListViewModel get() = modelSubject.value
    private val dataChangedSubject = BehaviorSubject.create(false)

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCache) {
            modelSubject.onNext(CityListViewModel())
            dataChangedSubject.onNext(false)
        }
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { model ->
                view?.onDataLoaded(model)
            }
        // Only true values trigger a rebuild, so the false pushed on reset never causes one.
        dataChangedSubscription = dataChangedSubject.filter { it }
            .debounce(50, TimeUnit.MILLISECONDS).doOnNext {
            modelSubject.update {
                val items = filteredItems.map { mapItem(it) }
                return@update copy(items = items)
            }
        }.handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null

        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    /**
     * Case-insensitive substring match: filter "mo" keeps "Moscow" and "Smolensk"; an empty filter
     * returns the whole cache.
     */
    private val filteredItems: List<CityDto> get() {
        val filter = model.filter
        val filtered = if (filter.isEmpty()) {
            cachedItems
        } else {
            cachedItems.filter { it.title.contains(filter, true) }
        }
        return filtered
    }

    private fun mapItem(dto: CityDto): CityListViewModel.Item {
        return CityListViewModel.Item(dto.id, dto.title)
    }

    override fun loadData() {
        franchiseSelectionLogic.getCities().doOnNext { items ->
            cachedItems = items.sortedBy { it.title }
        }.map { it.isNotEmpty() }.doOnNext {
            dataChangedSubject.onNext(true)
            // With exactly one city, it is selected automatically.
            selectItemIfNeeded()
        }.handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun selectItemIfNeeded() {
        if (!useCache && cachedItems.count() == 1) {
            selectItem(cachedItems.first().id)
        }
    }

    override fun setFilter(value: String) {
        // Repeating the current filter is ignored, which avoids a needless rebuild.
        if (value != model.filter) {
            modelSubject.update { copy(filter = value) }
            dataChangedSubject.onNext(true)
        }
    }

    override fun selectItem(id: String) {
        // A second selection while a request is active is dropped.
        if (citySelectionSubscription != null && !citySelectionSubscription!!.isUnsubscribed) return

        // An id not in cachedItems is ignored, so selection before loadData does nothing.
        val dto: CityDto = cachedItems.firstOrNull { it.id == id } ?: return
        val selectionSubscription = franchiseSelectionLogic.setCity(dto.id)
            .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
            .doOnUnsubscribe {
                // Clears the guard and the loading flag when the request's subscription ends.
                citySelectionSubscription = null
                modelSubject.update { copy(isLoading = false) }
            }
        citySelectionSubscription = selectionSubscription
                .handleThreads()
                .doOnNext {
            view?.onItemSelectSuccessful()
        }.subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle {
        useCache = true
        return super.saveState()
    }
}
