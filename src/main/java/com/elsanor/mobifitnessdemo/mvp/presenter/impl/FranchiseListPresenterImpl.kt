/*
 * Shows a searchable list of franchises and sets the one the user picks. loadData fetches
 * franchises, stores them sorted by title in cachedData and raises a true flag on
 * dataChangedSubject. applyFilter also raises that flag. Each true flag rebuilds the items from
 * cachedData and the current filter. Models go through modelSubject to the view, with a 50 ms
 * debounce. The subscriptions live only between onViewAttached and onViewDetached. saveState sets
 * useCache, so the next attach keeps the previous model and flag instead of resetting them.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.subjects.BehaviorSubject

class FranchiseListPresenterImpl(
        accountLogic: AccountLogic,
        private val franchiseSelectionLogic: FranchiseSelectionLogic
) : BaseBlockingPresenter<FranchiseListView>(accountLogic), FranchiseListPresenter {

    /**
     * Franchise codes reach the list items only in debug builds; otherwise each item's code is an
     * empty string.
     */
    private val franchiseCodeEnabled = Config.DEBUG
    /**
     * Set to true by saveState and cleared by onViewDetached; onViewAttached reads it to decide
     * whether to reset the model.
     */
    private var useCache = false
    /**
     * Seeded with an empty model, so model always has a value to read and copy.
     */
    private val modelSubject = BehaviorSubject.create<FranchiseListViewModel>(FranchiseListViewModel())
    private var modelSubscription: Subscription? = null
    /**
     * Change flag: a true value asks for the items to be rebuilt from cachedData.
     */
    private val dataChangedSubject = BehaviorSubject.create(false)
    private var dataChangedSubscription: Subscription? = null
    /**
     * Holds the full, title-sorted list; filtering and selectItem both read from it, never from
     * the displayed items.
     */
    private var cachedData: List<FranchiseDto> = emptyList()

    private val model: FranchiseListViewModel get() = modelSubject.value

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Without a saved state, the view starts from an empty model and a cleared change flag.
        if (!useCache) {
            modelSubject.onNext(FranchiseListViewModel())
            dataChangedSubject.onNext(false)
        }
        // The debounce merges bursts of updates, such as a filter change followed by its rebuilt
        // items, into one delivery of the latest model.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }
        // The false value seeded on attach is filtered out, so a refresh runs only after loadData
        // or applyFilter signals a change.
        dataChangedSubscription = dataChangedSubject
                .filter { it }
                .debounce(50, TimeUnit.MILLISECONDS)
                .doOnNext {
                    updateViewModel()
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel() {
        modelSubject.update { model ->
            val filteredItems = getFilteredItems()
            // Only items is replaced; filter and isLoading carry over from the current model.
            model.copy(
                    items = filteredItems.map { mapItem(it) }
            )
        }
    }

    private fun getFilteredItems(): List<FranchiseDto> {
        val filter = model.filter
        // An empty filter shows every cached franchise.
        if (filter.isEmpty()) return cachedData
        return cachedData.filter {
            // Case-insensitive substring match on the title or any tag; filter "yo" matches the
            // title "Yoga Club" or the tag "YOGA".
            it.title.contains(filter, true) || it.tags.any { it.contains(filter, true) }
        }
    }

    private fun mapItem(it: FranchiseDto): FranchiseListViewModel.Item {
        return FranchiseListViewModel.Item(
                id = it.id,
                code = if (franchiseCodeEnabled) it.code else "",
                title = it.title,
                imageUrl = it.logo
        )
    }

    override fun loadData() {
        franchiseSelectionLogic.getFranchises()
                .doOnNext {
                    cachedData = it.sortedBy { it.title }
                }
                .map { it.isNotEmpty() }
                .doOnNext {
                    dataChangedSubject.onNext(true)
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun applyFilter(value: String) {
        // An unchanged filter would only trigger a rebuild with the same items.
        if (value == model.filter) return //nothing to change
        modelSubject.update { it.copy(filter = value) }
        dataChangedSubject.onNext(true)
    }

    override fun selectItem(id: String) {
        // Unknown ids are ignored without notifying the view.
        val item = cachedData.find { it.id == id } ?: return
        franchiseSelectionLogic.setFranchise(item.code)
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .doOnNext { view?.onItemSelectSuccessful() }
                .subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle {
        useCache = true
        return super.saveState()
    }
}
