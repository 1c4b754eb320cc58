/*
 * Loads the country list for franchise selection, keeps it sorted by title, filters it by the
 * typed text and pushes the result to the attached view; it also applies a chosen country or a
 * franchise code read from a QR scan. loadData fills cachedItems and signals dataChangedSubject.
 * That stream, debounced, rebuilds the items in modelSubject, and modelSubject, also debounced,
 * reaches view.onDataLoaded. saveState sets useCache and detaching clears it, which decides
 * whether attaching resets the model and whether loading fetches again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.net.Uri
import android.os.Bundle

import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCountryListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CountryListViewModel
import com.elsanor.mobifitnessdemo.ui.dialog.QrScanner

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class FranchiseCountryListPresenterImpl(
        accountLogic: AccountLogic,
        private val franchiseSelectionLogic: FranchiseSelectionLogic
) : BaseBlockingPresenter<FranchiseCountryListView>(accountLogic), FranchiseCountryListPresenter {

   
    /**
     * A BehaviorSubject keeps the latest model, so a view that subscribes again on attach gets the
     * current state straight away, and the model getter reads it.
     */
    private val modelSubject: BehaviorSubject<CountryListViewModel> = BehaviorSubject.create(CountryListViewModel())
    private val dataChangedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(false)

    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null
    private var countrySelectionSubscription: Subscription? = null
    private var qrScanSubscription: Subscription? = null

    /**
     * All filtering and selection read this cache, so selectItem ignores any id that is not in the
     * last loaded list.
     */
    private var cachedItems = listOf<Country>()
    private var useCache = false

    private val model get() = modelSubject.value

    override fun onViewAttached() {
        super.onViewAttached()
        // The reset is skipped when useCache was set by saveState, so a restored view keeps its
        // previous filter and items.
        if (!useCache) {
            modelSubject.onNext(CountryListViewModel())
            dataChangedSubject.onNext(false)
        }
        
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
        
        dataChangedSubscription = dataChangedSubject
                .filter { it }
                .debounce(50, TimeUnit.MILLISECONDS)
                .doOnNext { updateViewModel() }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Clearing the flag makes the next attach start fresh unless saveState runs again first.
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    private fun updateViewModel() {
        modelSubject.update {
            copy(items = getFilteredCountries().map(::mapItem))
        }
    }

    private fun getFilteredCountries(): List<Country> {
        val filter = model.filter
        // For example, the filter "ru" keeps "Russia" and "Peru" because the match ignores case,
        // while an empty filter returns the whole cache.
        return if (filter.isEmpty()) cachedItems else {
            cachedItems.filter { it.title.contains(filter, ignoreCase = true) }
        }
    }

    private fun mapItem(country: Country) = CountryListViewModel.Item(
            id     = country.id.toString(),
            code   = country.isoCode,
            text   = country.title,
            detail = country.phoneCode
    )

    override fun loadData() {
        (if (!useCache || cachedItems.isEmpty()) {
            franchiseSelectionLogic.getCountries()
                    .doOnNext { cachedItems = it.sortedBy(Country::title) }
                    .map(List<Country>::isNotEmpty)
        } else Observable.just(true))
                .doOnNext {
                    // The emitted flag is not checked here, so a rebuild is requested even when
                    // the loaded list is empty.
                    dataChangedSubject.onNext(true)
                    selectItemIfNeeded()
                }
                .doOnSubscribe {
                    // The loading flag is raised when the subscription starts and cleared when it
                    // ends, for both the fetched and the cached path.
                    modelSubject.update { copy(loading = true) }
                }
                .doOnUnsubscribe {
                    modelSubject.update { copy(loading = false) }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun selectItemIfNeeded() {
        // Automatic selection happens only on a fresh load when exactly one country exists, so a
        // restored screen does not select again.
        if (!useCache && cachedItems.size == 1) {
            selectItem(cachedItems.first().id.toString())
        }
    }

    override fun setFilter(value: String) {
        // An unchanged value is ignored, which avoids a redundant rebuild.
        if (value != model.filter) {
            modelSubject.update { copy(filter = value) }
            dataChangedSubject.onNext(true)
        }
    }

    override fun selectItem(id: String) {
        // The != false test passes when there is no subscription or it has ended, so only one
        // selection runs at a time; the unsubscribe step clears the field.
        if (countrySelectionSubscription?.isUnsubscribed != false) {
            val country = cachedItems.find { it.id.toString() == id } ?: return
            countrySelectionSubscription = franchiseSelectionLogic
                    .setCountry(country.id.toString())
                    .doOnSubscribe { 
                        modelSubject.update { copy(loading = true) }
                    }
                    .doOnUnsubscribe {
                        countrySelectionSubscription = null
                        modelSubject.update { copy(loading = false) } 
                    }
                    .handleThreads()
                    .doOnNext{ view?.onItemSelectSuccessful() }
                    .subscribe(PresenterRxObserver())
        }
    }

    override fun saveState(): Bundle {
        useCache = true
        return super.saveState()
    }

    override fun onQrCodeScanned(scaner: QrScanner, parsedUrl: Uri) {
        if (qrScanSubscription?.isUnsubscribed != false) {
            val franchiseCode = parsedUrl.lastPathSegment ?: ""
            if (franchiseCode.isNotBlank() || franchiseCode.length == 6) {
                qrScanSubscription = franchiseSelectionLogic
                        .checkFranchise(franchiseCode)
                        .flatMap {
                            // A blank id skips setFranchise and emits false, but the next step
                            // still dismisses the scanner and notifies the view.
                            if (it.id.isNotBlank()) franchiseSelectionLogic.setFranchise(it.code)
                            else Observable.just(false)
                        }
                        .doOnSubscribe { scaner.pauseScan() }
                        .doOnNext {
                            scaner.dismissScanner()
                            view?.onFranchiseApplied()
                        }
                        .doOnError {
                            // On failure the scanner resumes and shows the error message, or a
                            // fixed text when the message is null.
                            scaner.resumeScan(it.message ?: "Unknown error")
                        }
                        .handleThreads()
                        .subscribe(PresenterRxObserver())
            }
        }
    }
}
